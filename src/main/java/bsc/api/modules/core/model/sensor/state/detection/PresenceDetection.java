/*
 * A presence DetectionSensor for one device, created from a device ID or copied from another
 * PresenceDetection, whose data matches only other PresenceDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class PresenceDetection extends DetectionSensor {

	private static final long serialVersionUID = 1658292867478932692L;

	public PresenceDetection(String deviceID) {
		super(deviceID);
	}

	public PresenceDetection(PresenceDetection presenceDetection) {
		super(presenceDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null argument or a different sensor type fails instanceof and returns false; only a
		// matching type reaches the inherited field comparison.
		if(objectInstance instanceof PresenceDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
