/*
 * Models an up/down sensor that starts at UNKNOWN; dataEquals compares only against another
 * UpSensor, via the base class.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

//UP|
//--|
//DO|
public class UpSensor extends AStateSensor<UpSensor.State> {


	private static final long serialVersionUID = -5786223966601977272L;

	public enum State {
		/**
		 * StateHelper toggles UP and DOWN to each other and offers both from UNKNOWN.
		 */
		UNKNOWN, UP, DOWN
	}

	public UpSensor(String deviceID) {
		super(deviceID);
	}

	public UpSensor(UpSensor upSensor) {
		super(upSensor);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof UpSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
