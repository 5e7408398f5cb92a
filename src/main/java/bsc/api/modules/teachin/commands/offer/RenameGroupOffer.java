/*
 * Teachin offer typed on RenameGroupCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.RenameGroupCommand;

public class RenameGroupOffer extends AOffer<RenameGroupCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -565935222541797943L;
	
}
