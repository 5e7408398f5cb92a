/*
 * Teachin offer typed on GetGatewayDevicesCommand; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.GetGatewayDevicesCommand;

public class GetGatewayDevicesOffer extends AOffer<GetGatewayDevicesCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 4941214011465704143L;
}
