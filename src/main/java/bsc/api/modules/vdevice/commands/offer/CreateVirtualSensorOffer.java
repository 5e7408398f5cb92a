/*
 * Offer typed to CreateVirtualSensorCommand. It adds nothing to AOffer beyond the virtual-device
 * offer marker interface.
 */
package bsc.api.modules.vdevice.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.vdevice.commands.CreateVirtualSensorCommand;

public class	CreateVirtualSensorOffer
		extends	AOffer<CreateVirtualSensorCommand>
		implements IOfferVDevice {
	
	private static final long	serialVersionUID	= 3689432687147495596L;
}
