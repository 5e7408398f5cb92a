/*
 * Models an LED's colour, GREEN, YELLOW or RED, with UNKNOWN as the reset value, as a state sensor
 * built on AStateSensor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class LedSensor extends AStateSensor<LedSensor.State> {

	private static final long serialVersionUID = -8374700145925076600L;

	public enum State {
		UNKNOWN,
		GREEN,
		YELLOW,
		RED;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the corresponding device ID
	 */
	public LedSensor(final String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param ledSensor
	 */
	public LedSensor(final LedSensor ledSensor) {
		super(ledSensor);
	}

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Null or an instance of another sensor class returns false without reaching the
		// superclass comparison; subclasses of LedSensor still pass.
		if (objectInstance instanceof LedSensor)
			return super.dataEquals(objectInstance);
		
		return false;
	}

	@Override
	public void setDefaultState() {
        setState(State.UNKNOWN);
    }
}
