package bsc.api.modules.core.model.sensor.state.on;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OnSensor;

/**
 * Alarm function.
 * 
 * 
 */
public class AlarmOn extends OnSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -8987524790405205707L;

	/**
	 * Create a AlarmOn sensor .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public AlarmOn(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a AlarmOn by data AlarmOn. sensor.
	 * 
	 * @param alarmOn
	 *            Data object.
	 */
	public AlarmOn(AlarmOn alarmOn) {
		super(alarmOn);
	}

	/**
	 * Equality needs the same sensor class, so an AlarmOn never matches another on sensor, even
	 * with equal state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof AlarmOn) {
			// The superclass then compares the shared on state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}

}
