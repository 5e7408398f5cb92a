/*
 * Models a three-way priority setting held as one of four State constants and reset to UNKNOWN.
 * Equality defers to the base class only when the other object is also a ThreeStatePriority.
 * StateHelper moves it round a fixed cycle and gives UNKNOWN no successor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class ThreeStatePriority extends AStateSensor<ThreeStatePriority.State> {

	////////////////////////////////static/////////////////////////////////
	private static final long serialVersionUID = -1071862129699994282L;
	////////////////////////////////static/////////////////////////////////

	////////////////////////////////enum/////////////////////////////////
	public enum State {
		/**
		 * In StateHelper, PRIORITY_MODE leads to PLUS_MINUS_3K_LIMITER, that leads to NO_PRIORITY,
		 * and NO_PRIORITY leads back to PRIORITY_MODE.
		 */
		UNKNOWN, NO_PRIORITY, PLUS_MINUS_3K_LIMITER, PRIORITY_MODE
	}
	////////////////////////////////enum/////////////////////////////////

	////////////////////////////////constructor/////////////////////////////////
	public ThreeStatePriority(String deviceID) {
		super(deviceID);
	}

	public ThreeStatePriority(ThreeStatePriority threeStatePriority) {
		super(threeStatePriority);
	}
	////////////////////////////////constructor/////////////////////////////////

	////////////////////////////////functions/////////////////////////////////
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// An OperatingModeRestriction whose enum has similar names still fails this check and
		// compares unequal.
		if (objectInstance instanceof ThreeStatePriority) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}


	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}

	////////////////////////////////functions/////////////////////////////////

}
