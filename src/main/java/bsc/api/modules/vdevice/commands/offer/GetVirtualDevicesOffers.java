/*
 * Offer typed to GetVirtualDevicesCommand. It declares no members of its own beyond AOffer.
 */
package bsc.api.modules.vdevice.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.vdevice.commands.GetVirtualDevicesCommand;

public class	GetVirtualDevicesOffers
		extends	AOffer<GetVirtualDevicesCommand>
		implements IOfferVDevice {
	
	private static final long	serialVersionUID	= 1657453709303586791L;
}
