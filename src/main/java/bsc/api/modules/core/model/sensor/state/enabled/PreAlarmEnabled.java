package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Activation of pre alarm functionality.
 * 
 * 
 */
public class PreAlarmEnabled extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -6190799112747955376L;

	/**
	 * Create a PreAlarmEnabled sensor which checks for activation of pre alarm
	 * functionality .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public PreAlarmEnabled(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a pre-alarm enabled sensor by data pre-alarm enabled sensor .
	 * 
	 * @param preAlarmEnabled
	 *            Data object.
	 */
	public PreAlarmEnabled(PreAlarmEnabled preAlarmEnabled) {
		super(preAlarmEnabled);
	}

	/**
	 * Equality needs the same sensor class, so a PreAlarmEnabled never matches an AlarmEnabled or
	 * any other enabled sensor, even with equal state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof PreAlarmEnabled) {
			// The superclass then compares the shared enabled state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
