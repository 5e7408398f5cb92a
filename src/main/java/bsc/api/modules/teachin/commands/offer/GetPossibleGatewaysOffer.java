/*
 * Teachin offer typed on GetPossibleGatewaysCommand; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.GetPossibleGatewaysCommand;

public class GetPossibleGatewaysOffer extends AOffer<GetPossibleGatewaysCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 4125017157786841897L;
}
