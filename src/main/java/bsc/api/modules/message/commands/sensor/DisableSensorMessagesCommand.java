/*
 * Sensor-scoped command marked with ICommandsMessage whose only data is the device and sensor
 * identifier pair held by ASensorCommand.
 */
package bsc.api.modules.message.commands.sensor;

import bsc.api.basic.commands.ASensorCommand;
import bsc.api.modules.message.commands.ICommandsMessage;

public class DisableSensorMessagesCommand extends ASensorCommand implements ICommandsMessage{

	private static final long serialVersionUID = -3984669368912279452L;

	/**
	 * Both identifiers are passed unchanged to ASensorCommand, and this class makes no checks on
	 * them.
	 */
	public DisableSensorMessagesCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}

}
