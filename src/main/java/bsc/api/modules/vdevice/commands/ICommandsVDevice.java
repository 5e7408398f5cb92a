/*
 * Marker interface that tags command classes as belonging to the virtual-device module.
 */
package bsc.api.modules.vdevice.commands;

import bsc.api.modules.vdevice.IModuleVDevice;

public interface ICommandsVDevice extends IModuleVDevice {
	
}
