package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class BatterySensor extends AStateSensor<BatterySensor.State> {

	/**
	 * This value is also used by CheckSensor and OilWaterSensor; the numbers are per class, so
	 * they do not conflict.
	 */
	private static final long serialVersionUID = -6475119292360965215L;

	/**
	 * Charge levels in decreasing order after UNKNOWN: OK, MIDDLE, LOW.
	 */
	public enum State {

		UNKNOWN,

		OK,

		MIDDLE,

		LOW;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID
	 *            the uniqueID of the corresponding device
	 */
	public BatterySensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param batterySensor
	 */
	public BatterySensor(BatterySensor batterySensor) {
		super(batterySensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Only BatterySensor instances are compared further by the base class.
		if (objectInstance instanceof BatterySensor)
			return super.dataEquals(objectInstance);
		return false;
	}

	/**
	 * set the model to standard state (UNKNOWN)
	 */
	@Override
	public void setDefaultState() {
		// After a reset the charge level counts as unknown, not as OK.
		setState(State.UNKNOWN);
	}
}
