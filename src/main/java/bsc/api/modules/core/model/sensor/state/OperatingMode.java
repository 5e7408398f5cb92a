/*
 * Models a heating-style operating mode held as one of five State constants and reset to UNKNOWN;
 * equality first requires the other object to be an OperatingMode.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class OperatingMode extends AStateSensor<OperatingMode.State> {

	private static final long serialVersionUID = -8066438980289173653L;

	public enum State {
		UNKNOWN, OFF, NORMAL_MODE, SETBACK_MODE_2K, SETBACK_MODE_4K
	}

	public OperatingMode(String deviceID) {
		super(deviceID);
	}

	public OperatingMode(OperatingMode operatingMode) {
		super(operatingMode);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof OperatingMode) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		// StateHelper offers all four concrete modes as successors of UNKNOWN, so a reset sensor
		// can move to any of them.
		setState(State.UNKNOWN);
	}
}
