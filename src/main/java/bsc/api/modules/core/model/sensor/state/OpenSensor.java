/*
 * Models a sensor whose state is one of the three State constants and starts at UNKNOWN;
 * dataEquals defers to the base class comparison only when the other object is also an OpenSensor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class OpenSensor extends AStateSensor<OpenSensor.State> {

	private static final long serialVersionUID = 8303804564574334741L;

	public enum State {
		UNKNOWN, OPENED, CLOSED
	}

	public OpenSensor(String deviceID) {
		super(deviceID);
	}

	public OpenSensor(OpenSensor openSensor) {
		super(openSensor);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Any other type, and null, fails this instanceof check and yields false without reaching
		// the base class.
		if (objectInstance instanceof OpenSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
