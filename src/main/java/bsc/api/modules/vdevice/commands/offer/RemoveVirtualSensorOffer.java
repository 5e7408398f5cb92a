/*
 * Offer typed to RemoveVirtualSensorCommand. It declares nothing beyond AOffer and the
 * virtual-device offer marker.
 */
package bsc.api.modules.vdevice.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.vdevice.commands.RemoveVirtualSensorCommand;

public class	RemoveVirtualSensorOffer
		extends	AOffer<RemoveVirtualSensorCommand>
		implements IOfferVDevice {
	
	private static final long	serialVersionUID	= 8866578549956288207L;
}
