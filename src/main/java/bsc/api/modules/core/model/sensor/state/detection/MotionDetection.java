/*
 * A motion DetectionSensor for one device, created from a device ID or copied from another
 * MotionDetection, whose data matches only other MotionDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class MotionDetection extends DetectionSensor {

	private static final long serialVersionUID = -4503853121262244498L;

	public MotionDetection(String deviceID) {
		super(deviceID);
	}

	public MotionDetection(MotionDetection motionDetection) {
		super(motionDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof MotionDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
