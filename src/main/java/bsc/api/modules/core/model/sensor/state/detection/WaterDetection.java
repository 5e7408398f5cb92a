/*
 * A water DetectionSensor for one device, created from a device ID or copied from another
 * WaterDetection, whose data matches only other WaterDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class WaterDetection extends DetectionSensor {

	private static final long serialVersionUID = -3480497396672035924L;

	public WaterDetection(String deviceID) {
		super(deviceID);
	}

	public WaterDetection(WaterDetection waterDetection) {
		super(waterDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof WaterDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
