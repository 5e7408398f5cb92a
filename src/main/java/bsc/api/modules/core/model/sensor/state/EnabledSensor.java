package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class EnabledSensor extends AStateSensor<EnabledSensor.State>{

	private static final long serialVersionUID = -8561207885658878454L;

	/**
	 * UNKNOWN means no enabled state has been reported yet.
	 */
	public enum State {

		UNKNOWN,

		ENABLED,

		DISABLED;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID
	 *            the uniqueID of the corresponding device
	 */
	public EnabledSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param enabledSensor
	 */
	public EnabledSensor(EnabledSensor enabledSensor) {
		super(enabledSensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Only EnabledSensor instances pass on to the base comparison.
		if (objectInstance instanceof EnabledSensor)
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the state on default (unknown)
	 */
	@Override
	public void setDefaultState() {
		// Reset to UNKNOWN, not DISABLED.
		setState(State.UNKNOWN);
	}
}
