/*
 * A heating DetectionSensor for one device, created from a device ID or copied from another
 * HeatingDetection, whose data matches only other HeatingDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class HeatingDetection extends DetectionSensor {

	private static final long serialVersionUID = 3453399228081947526L;

	public HeatingDetection(String deviceID) {
		super(deviceID);
	}

	public HeatingDetection(HeatingDetection heatingDetection) {
		super(heatingDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof HeatingDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
