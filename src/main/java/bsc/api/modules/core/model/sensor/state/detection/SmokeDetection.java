/*
 * A smoke DetectionSensor for one device, created from a device ID or copied from another
 * SmokeDetection, whose data matches only other SmokeDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class SmokeDetection extends DetectionSensor {

	private static final long serialVersionUID = -8135752871509871460L;

	public SmokeDetection(String deviceID) {
		super(deviceID);
	}

	public SmokeDetection(SmokeDetection smokeDetection) {
		super(smokeDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof SmokeDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
