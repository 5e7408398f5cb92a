/*
 * Models the current day of the week, defaulting to MONDAY since the enum has no UNKNOWN value; it
 * has no copy constructor, and StateHelper returns null for its State.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class WeekdaySensor extends AStateSensor<WeekdaySensor.State> {

	private static final long serialVersionUID = -1283886457781968196L;

	public enum State {
		MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
	}

	public WeekdaySensor(String deviceID) {
		super(deviceID);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Only another WeekdaySensor reaches the base class comparison.
		if (objectInstance instanceof WeekdaySensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

	@Override
	public void setDefaultState() {
		setState(State.MONDAY);
	}
}
