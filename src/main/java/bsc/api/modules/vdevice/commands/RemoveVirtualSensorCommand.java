/*
 * Command that names a virtual device and one of its sensors. Both names are passed unchanged to
 * ASensorCommand.
 */
package bsc.api.modules.vdevice.commands;

import bsc.api.basic.commands.ASensorCommand;

public class	RemoveVirtualSensorCommand
		extends	ASensorCommand
		implements ICommandsVDevice	{
	
	private static final long	serialVersionUID	= 8514731351052566472L;
	
	public RemoveVirtualSensorCommand(String virtualDeviceName, String sensorName) {
		super(virtualDeviceName, sensorName);
	}
}
