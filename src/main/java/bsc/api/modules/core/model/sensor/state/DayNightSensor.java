package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class DayNightSensor extends AStateSensor<DayNightSensor.State> {

	private static final long serialVersionUID = -7485312547528075510L;

	/**
	 * UNKNOWN comes first, as in the other state sensors.
	 */
	public enum State {
		UNKNOWN, DAY, NIGHT;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the unique ID of the corresponding device
	 */
	public DayNightSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param dayNightSensor
	 */
	public DayNightSensor(DayNightSensor dayNightSensor) {
		super(dayNightSensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// The type must match before the base class compares the data.
		if (objectInstance instanceof DayNightSensor)
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the standard state to UNKNOWN
	 */
	@Override
	public void setDefaultState() {
		// Resetting gives UNKNOWN instead of guessing DAY or NIGHT.
		setState(State.UNKNOWN);
	}
}
