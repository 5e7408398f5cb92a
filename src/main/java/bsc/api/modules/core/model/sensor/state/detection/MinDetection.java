/*
 * A DetectionSensor subtype for one device, created from a device ID or copied from another
 * MinDetection, whose data matches only other MinDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class MinDetection extends DetectionSensor {

	private static final long serialVersionUID = 1876551887911112698L;

	public MinDetection(String deviceID) {
		super(deviceID);
	}

	public MinDetection(MinDetection minDetection) {
		super(minDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof MinDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
