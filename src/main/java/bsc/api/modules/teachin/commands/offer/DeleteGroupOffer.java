/*
 * Teachin offer typed on DeleteGroupCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.DeleteGroupCommand;

public class DeleteGroupOffer extends AOffer<DeleteGroupCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 969684044668874590L;
}
