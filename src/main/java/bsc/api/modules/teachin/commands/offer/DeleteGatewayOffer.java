/*
 * Teachin offer typed on DeleteGatewayCommand; it adds no fields, so AOffer holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.DeleteGatewayCommand;

public class DeleteGatewayOffer extends AOffer<DeleteGatewayCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 5339369137745860593L;
}
