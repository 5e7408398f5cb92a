package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.DiscoverDevicesCommand;

/**
 * Offer typed on DiscoverDevicesCommand with no fields of its own beyond AOffer.
 */
public class DiscoverDevicesOffer extends AOffer<DiscoverDevicesCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -2172866651729766464L;
}
