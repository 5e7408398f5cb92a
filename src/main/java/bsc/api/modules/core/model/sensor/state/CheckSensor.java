package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class CheckSensor extends AStateSensor<CheckSensor.State> {

	/**
	 * This value is also used by BatterySensor and OilWaterSensor; the numbers are per class, so
	 * they do not conflict.
	 */
	private static final long serialVersionUID = -6475119292360965215L;

	public enum State {

		UNKNOWN,

		OK,

		NOT_OK;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID
	 *            the uniqueID of the corresponding device
	 */
	public CheckSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param checkSensor
	 */
	public CheckSensor(CheckSensor checkSensor) {
		super(checkSensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Only another CheckSensor can be equal; the base class compares the data.
		if (objectInstance instanceof CheckSensor)
			return super.dataEquals(objectInstance);
		return false;
	}

	/**
	 * set the model to standard state (UNKNOWN)
	 */
	@Override
	public void setDefaultState() {
		// UNKNOWN means no check result has been received yet.
		setState(State.UNKNOWN);
	}
}
