/*
 * Device-addressed command that carries the VirtualSensorData describing a sensor to create. It
 * extends ADeviceCommand directly rather than AVirtualDeviceCommand, and its sensor data can be
 * replaced after construction.
 */
package bsc.api.modules.vdevice.commands;

import bsc.api.basic.commands.ADeviceCommand;
import bsc.api.modules.vdevice.model.VirtualSensorData;

public class	CreateVirtualSensorCommand
		extends	ADeviceCommand
		implements ICommandsVDevice	{
	
	private static final long	serialVersionUID	= -5145222296884722388L;
	
	protected	VirtualSensorData	sensorData;
	
	public CreateVirtualSensorCommand(
			String id,
			VirtualSensorData sensorData) {
		super(id);
		this.sensorData = sensorData;
	}
	
	public	VirtualSensorData	getSensorData() {
		return	sensorData;
	}
	
	public	void			setSensorData(
			VirtualSensorData sensorData) {
		this.sensorData = sensorData;
	}
}
