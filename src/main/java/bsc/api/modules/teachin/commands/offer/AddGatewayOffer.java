/*
 * Teachin offer typed on AddGatewayCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.AddGatewayCommand;

public class AddGatewayOffer extends AOffer<AddGatewayCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -6144378106299698934L;
}
