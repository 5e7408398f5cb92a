/*
 * Teachin offer typed on GetSupportedDevicesCommand; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.GetSupportedDevicesCommand;

public class GetSupportedDevicesOffer extends AOffer<GetSupportedDevicesCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 1206982940889460138L;
}
