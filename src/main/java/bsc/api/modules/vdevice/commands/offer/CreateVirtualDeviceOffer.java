/*
 * Offer typed to CreateVirtualDeviceCommand. Its behaviour comes from AOffer, and IOfferVDevice
 * marks it as a virtual-device offer.
 */
package bsc.api.modules.vdevice.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.vdevice.commands.CreateVirtualDeviceCommand;

public class	CreateVirtualDeviceOffer
		extends	AOffer<CreateVirtualDeviceCommand>
		implements IOfferVDevice {
	
	private static final long	serialVersionUID	= -6315229150542315853L;
}
