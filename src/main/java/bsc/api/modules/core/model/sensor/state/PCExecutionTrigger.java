/*
 * Models a trigger with five State constants and UNKNOWN as default; equality defers to the base
 * class only for another PCExecutionTrigger. StateHelper has no branch for this State, so its
 * lookup returns null.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class PCExecutionTrigger extends AStateSensor<PCExecutionTrigger.State> {

	private static final long serialVersionUID = -7903710390515005096L;

	public enum State {
		UNKNOWN, ON, OFF, UP, DOWN
	}

	public PCExecutionTrigger(String deviceID) {
		super(deviceID);
	}

	public PCExecutionTrigger(PCExecutionTrigger pcExecTrigger) {
		super(pcExecTrigger);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof PCExecutionTrigger) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
