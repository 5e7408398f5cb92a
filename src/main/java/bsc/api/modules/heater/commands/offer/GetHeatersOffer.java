/*
 * Heater offer bound to GetHeatersCommand; it declares no members of its own.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.commands.GetHeatersCommand;

public class GetHeatersOffer extends AOfferHeater<GetHeatersCommand> {

	private static final long serialVersionUID = -1415054569268791550L;

}
