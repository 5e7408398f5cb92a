package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Checks if slow drive mode is enabled.
 * 
 * 
 */
public class SlowlyDriveEnabledSensor extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 4932348716390669933L;

	/**
	 * This class has no copy constructor or dataEquals override, so comparison is left entirely to
	 * EnabledSensor.
	 */
	public SlowlyDriveEnabledSensor(String deviceID) {
		super(deviceID);
	}
}
