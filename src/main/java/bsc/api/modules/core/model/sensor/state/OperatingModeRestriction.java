/*
 * Models a restriction on the operating mode, held as one of four State constants and reset to
 * UNKNOWN; dataEquals compares only against another OperatingModeRestriction, via the base class.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class OperatingModeRestriction extends AStateSensor<OperatingModeRestriction.State> {

	private static final long serialVersionUID = -1071862129699994282L;

	public enum State {
		UNKNOWN, NORMAL_MODE, PRIORITY_MODE, PLUS_MINUS_3K
	}

	public OperatingModeRestriction(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy constructor that hands the source to the base class.
	 */
	public OperatingModeRestriction(OperatingModeRestriction operatingModeRestriction) {
		super(operatingModeRestriction);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A ThreeStatePriority has a similar-looking enum but is a different class, so it never
		// compares equal here.
		if (objectInstance instanceof OperatingModeRestriction) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
