/*
 * Abstract offer base whose type parameter limits the offered command to subclasses of
 * AVirtualDeviceCommand.
 */
package bsc.api.modules.vdevice.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.vdevice.commands.AVirtualDeviceCommand;

public abstract class	AVirtualDeviceOffer<T extends AVirtualDeviceCommand>
		extends	AOffer<T>
		implements IOfferVDevice {
	
	private static final long	serialVersionUID	= -3662728696151965932L;
}
