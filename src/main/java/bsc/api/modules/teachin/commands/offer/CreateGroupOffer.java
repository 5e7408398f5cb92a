/*
 * Teachin offer typed on CreateGroupCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.CreateGroupCommand;

public class CreateGroupOffer extends AOffer<CreateGroupCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -4759662715499159515L;
}
