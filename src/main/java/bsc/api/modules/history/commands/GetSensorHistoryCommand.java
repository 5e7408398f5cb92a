/*
 * Concrete sensor history request whose constructor passes the device, the sensor, the from and to
 * bounds and the datapoint count unchanged to SensorHistoryCommand.
 */
package bsc.api.modules.history.commands;

/**
 * Command requesting the history of a sensor.
 */
public class GetSensorHistoryCommand extends SensorHistoryCommand {

	private static final long serialVersionUID = 7161344448174823343L;

	public GetSensorHistoryCommand(String deviceID, String sensorID, String from, String to, int datapointCount) {
		super(deviceID, sensorID, from, to, datapointCount);
	}

}
