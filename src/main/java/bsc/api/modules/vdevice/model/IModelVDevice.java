/*
 * Marker interface that tags model classes as belonging to the virtual-device module.
 */
package bsc.api.modules.vdevice.model;

import bsc.api.modules.vdevice.IModuleVDevice;

public interface IModelVDevice extends IModuleVDevice {
	
}
