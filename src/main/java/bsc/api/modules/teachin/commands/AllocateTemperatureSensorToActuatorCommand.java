package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * A command for a module, to allocate a sensor with a given id to an actuator with a given id for temperature
 * measurements.
 * 
 *
 */
public class AllocateTemperatureSensorToActuatorCommand extends ADeviceCommand implements ICommandsTeachin {

	private static final long serialVersionUID = 3655592578189272822L;

	private String deviceIDFromSensor;

	/**
	 * The actuator's ID becomes the command's device ID, while the sensor's ID is held separately.
	 */
	public AllocateTemperatureSensorToActuatorCommand(String deviceIDFromActuator, String deviceIDFromSensor) {
		super(deviceIDFromActuator);
		this.deviceIDFromSensor = deviceIDFromSensor;
	}

	public String getDeviceIDFromSensor() {
		return deviceIDFromSensor;
	}

	public void setDeviceIDFromSensor(String deviceIDFromSensor) {
		this.deviceIDFromSensor = deviceIDFromSensor;
	}

}
