/*
 * Base for sensor histories: it holds the device and sensor IDs that say whose readings a subclass
 * stores, and it prints both in toString.
 */
package bsc.api.modules.history.model;

import java.text.MessageFormat;

public abstract class ASensorHistory implements ISensorHistory, IModelHistory {

	private static final long serialVersionUID = -3075433556974534189L;
	private String deviceID;
	private String sensorID;
	
	/**
	 * Both IDs are stored through the setters, which accept any value, null included.
	 */
	public ASensorHistory(String deviceID, String sensorID) {
		this.setDeviceID(deviceID);
		this.setSensorID(sensorID);
	}
	
	@Override
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	
	@Override
	public String getDeviceID() {
		return deviceID;
	}
	
	@Override
	public String getSensorID() {
		return sensorID;
	}

	@Override
	public void setSensorID(String sensorID) {
		this.sensorID = sensorID;
	}
	

	@Override
	public String toString() {
		// The runtime subclass name comes first, so a ValueSensorHistory for device d1 and sensor
		// s2 prints "ValueSensorHistory: deviceID = d1, sensorID = s2".
		String className = getClass().getSimpleName();
		return MessageFormat.format("{0}: deviceID = {1}, sensorID = {2}", className, deviceID,
			      sensorID);
	}
}
