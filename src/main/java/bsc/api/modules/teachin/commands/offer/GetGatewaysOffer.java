/*
 * Offer typed on GetGatewaysCommand that adds no fields and no interfaces beyond AOffer.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.GetGatewaysCommand;

public class GetGatewaysOffer  extends AOffer<GetGatewaysCommand> {
	private static final long serialVersionUID = -3517588213613326145L;
}
