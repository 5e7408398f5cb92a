/*
 * A leakage DetectionSensor for one device, created from a device ID or copied from another
 * LeckageDetection, whose data matches only other LeckageDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class LeckageDetection extends DetectionSensor {
	private static final long serialVersionUID = -8952443832826344331L;

	public LeckageDetection(String deviceID) {
		super(deviceID);
	}

	public LeckageDetection(LeckageDetection leckageDetection) {
		super(leckageDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof LeckageDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
