/*
 * Teachin offer typed on MoveGroupCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.MoveGroupCommand;

public class MoveGroupOffer extends AOffer<MoveGroupCommand> implements IOfferTeachin {

	private static final long serialVersionUID = 6978799323042896299L;

}
