/*
 * Models a window state that starts at UNKNOWN and may be OPENED, TILTED or CLOSED; equality
 * defers to the base class only for another WindowSensor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class WindowSensor extends AStateSensor<WindowSensor.State> {

	private static final long serialVersionUID = -8374700145925076600L;

	public enum State {

		/**
		 * StateHelper has no overload for these values, so asking it for next states returns null
		 * rather than an empty list.
		 */
		UNKNOWN, OPENED, TILTED, CLOSED

	}

	public WindowSensor(String deviceID) {
		super(deviceID);
	}

	public WindowSensor(WindowSensor windowSensor) {
		super(windowSensor);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof WindowSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
