/*
 * Models a trigger whose state starts at UNKNOWN and may be TRIGGERED or NOT_TRIGGERED; equality
 * defers to the base class only for another TriggerSensor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class TriggerSensor extends AStateSensor<TriggerSensor.State> {

	public TriggerSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * This copy constructor passes the source to the base class.
	 */
	public TriggerSensor(TriggerSensor triggerSensor) {
		super(triggerSensor);
	}

	private static final long serialVersionUID = -3203905282707654607L;

	public enum State {

		/**
		 * StateHelper offers TRIGGERED as the only next state for any of these values, even when
		 * the state is already TRIGGERED.
		 */
		UNKNOWN, TRIGGERED, NOT_TRIGGERED

	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof TriggerSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}


	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}

}
