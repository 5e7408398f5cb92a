/*
 * Abstract base for virtual-device commands that target one device, whose ID is passed on to
 * ADeviceCommand.
 */
package bsc.api.modules.vdevice.commands;

import bsc.api.basic.commands.ADeviceCommand;

public abstract class AVirtualDeviceCommand
		extends	ADeviceCommand
		implements ICommandsVDevice {
	
	private static final long	serialVersionUID	= -2935595551346120343L;
	
	public AVirtualDeviceCommand(String deviceID) {
		super(deviceID);
	}
}
