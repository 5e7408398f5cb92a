package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class DetectionSensor extends AStateSensor<DetectionSensor.State> {

	/**
	 * This value is also used by DirectionSensor; the numbers are per class, so they do not
	 * conflict.
	 */
	private static final long serialVersionUID = 6014607756670839158L;

	public enum State {

		UNKNOWN,

		DETECTED, 

		UNDETECTED;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID
	 *            the unique ID of the corresponding device
	 */
	public DetectionSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param detectionSensor
	 */
	public DetectionSensor(DetectionSensor detectionSensor) {
		super(detectionSensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Only DetectionSensor instances are compared further.
		if (objectInstance instanceof DetectionSensor)
			return super.dataEquals(objectInstance);
		return false;
	}

	/**
	 * set the state on default (unknown)
	 */
	@Override
	public void setDefaultState() {
		// UNKNOWN after a reset, so no detection is reported until a reading arrives.
		setState(State.UNKNOWN);
	}
}
