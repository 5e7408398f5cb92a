/*
 * Marker interface that tags offer classes as belonging to the virtual-device module.
 */
package bsc.api.modules.vdevice.commands.offer;

import bsc.api.modules.vdevice.IModuleVDevice;

public interface IOfferVDevice extends IModuleVDevice {
	
}
