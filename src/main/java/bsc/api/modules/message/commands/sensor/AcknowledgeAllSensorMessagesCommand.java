/*
 * Sensor-scoped command marked with ICommandsMessage that carries only the device and sensor
 * identifiers held by ASensorCommand.
 */
package bsc.api.modules.message.commands.sensor;

import bsc.api.basic.commands.ASensorCommand;
import bsc.api.modules.message.commands.ICommandsMessage;

public class AcknowledgeAllSensorMessagesCommand extends ASensorCommand implements ICommandsMessage{

	private static final long serialVersionUID = -2508419613746761590L;

	/**
	 * Both identifiers go straight to ASensorCommand, and this class makes no checks on them.
	 */
	public AcknowledgeAllSensorMessagesCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}

}
