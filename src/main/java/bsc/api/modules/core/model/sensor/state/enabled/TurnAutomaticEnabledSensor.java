package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Checks if turn automatic is enabled.
 * 
 * 
 */
public class TurnAutomaticEnabledSensor extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 3045472496674808823L;

	/**
	 * This class has no copy constructor or dataEquals override, so comparison is left entirely to
	 * EnabledSensor.
	 */
	public TurnAutomaticEnabledSensor(String deviceID) {
		super(deviceID);
	}
}
