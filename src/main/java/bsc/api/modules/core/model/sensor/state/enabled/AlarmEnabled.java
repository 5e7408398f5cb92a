package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Activation of alarm functionality.
 * 
 * 
 */
public class AlarmEnabled extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -6190799112747955376L;

	/**
	 * Create a AlarmEnabled sensor which checks for activation of alarm
	 * functionality .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public AlarmEnabled(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a alarm enabled sensor by data alarm enabled sensor .
	 * 
	 * @param alarmEnabled
	 *            Data object.
	 */
	public AlarmEnabled(AlarmEnabled alarmEnabled) {
		super(alarmEnabled);
	}

	/**
	 * Equality needs the same sensor class, so an AlarmEnabled never matches another enabled
	 * sensor, even with equal state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof AlarmEnabled) {
			// The superclass then compares the shared enabled state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
