/*
 * Deprecated up/down sensor for slats that starts at UNKNOWN; dataEquals compares only against
 * another UpSensorSlat. It differs from UpSensor in StateHelper, which offers both UP and DOWN
 * from every value.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

//UP|
//  |
//DO|
@Deprecated
public class UpSensorSlat extends AStateSensor<UpSensorSlat.State> {


	private static final long serialVersionUID = -5786223966601977272L;

	@Deprecated
	public enum State {
		/**
		 * Since UP and DOWN both offer themselves as next states, a caller can re-send the current
		 * position.
		 */
		UNKNOWN, UP, DOWN
	}

	public UpSensorSlat(String deviceID) {
		super(deviceID);
	}

	public UpSensorSlat(UpSensorSlat upSensorSlat) {
		super(upSensorSlat);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof UpSensorSlat) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
