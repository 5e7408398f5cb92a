/*
 * Teachin offer typed on LockTeachinCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.LockTeachinCommand;

public class LockTeachinOffer extends AOffer<LockTeachinCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -8222409232019946522L;
}
