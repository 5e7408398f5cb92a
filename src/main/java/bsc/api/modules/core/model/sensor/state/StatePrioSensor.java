/*
 * Holds one of five on/off states with and without priority and resets to UNKNOWN; it has only a
 * no-argument constructor, and StateHelper returns null for its State.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.modules.core.model.sensor.AStateSensor;

public class StatePrioSensor extends AStateSensor<StatePrioSensor.State> {

	private static final long serialVersionUID = -502327483448261990L;

	public enum State {
		UNKNOWN, ON, OFF, ON_PRIO, OFF_PRIO
	}

	public StatePrioSensor() {
	}

	@Override
	public void setDefaultState() {
		setState(State.UNKNOWN);
	}
}
