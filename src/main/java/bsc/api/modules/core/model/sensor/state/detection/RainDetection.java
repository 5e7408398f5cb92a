/*
 * A rain DetectionSensor for one device, created from a device ID or copied from another
 * RainDetection, whose data matches only other RainDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class RainDetection extends DetectionSensor {

	private static final long serialVersionUID = 6011127857600953345L;

	public RainDetection(String deviceID) {
		super(deviceID);
	}

	public RainDetection(RainDetection rainDetection) {
		super(rainDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof RainDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
