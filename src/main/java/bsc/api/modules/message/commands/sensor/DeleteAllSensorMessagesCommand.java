/*
 * Sensor-scoped command marked with ICommandsMessage whose only data is the device and sensor
 * identifier pair held by ASensorCommand.
 */
package bsc.api.modules.message.commands.sensor;

import bsc.api.basic.commands.ASensorCommand;
import bsc.api.modules.message.commands.ICommandsMessage;

public class DeleteAllSensorMessagesCommand extends ASensorCommand implements ICommandsMessage{

	private static final long serialVersionUID = 6920126482399843968L;

	/**
	 * Both identifiers are passed unchanged to ASensorCommand, and this class makes no checks on
	 * them.
	 */
	public DeleteAllSensorMessagesCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}

}
