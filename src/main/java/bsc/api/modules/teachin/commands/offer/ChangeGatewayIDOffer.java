/*
 * Teachin offer typed on ChangeGatewayIDCommand; it adds no fields, so AOffer holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.ChangeGatewayIDCommand;

public class ChangeGatewayIDOffer extends AOffer<ChangeGatewayIDCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -1322640622810254344L;
}
