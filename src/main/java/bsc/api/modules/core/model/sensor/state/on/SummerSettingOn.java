package bsc.api.modules.core.model.sensor.state.on;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OnSensor;

/**
 * Summer setting.
 * 
 * 
 */
public class SummerSettingOn extends OnSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 127619759926690950L;

	/**
	 * Creates a Summer sensor.
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public SummerSettingOn(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a summer sensor by data summer sensor.
	 * 
	 * @param summerSettingOn
	 *            Data object.
	 */
	public SummerSettingOn(SummerSettingOn summerSettingOn) {
		super(summerSettingOn);

	}

	/**
	 * Equality needs the same sensor class, so a SummerSettingOn never matches another on sensor,
	 * even when both hold the same state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof SummerSettingOn) {
			// The superclass then compares the shared on state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
