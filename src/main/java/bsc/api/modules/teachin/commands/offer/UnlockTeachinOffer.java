/*
 * Teachin offer typed on UnlockTeachinCommand; it adds no fields, so AOffer holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.UnlockTeachinCommand;

public class UnlockTeachinOffer extends AOffer<UnlockTeachinCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -7437522031158187019L;
}
