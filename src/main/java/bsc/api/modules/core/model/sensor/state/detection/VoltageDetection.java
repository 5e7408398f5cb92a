/*
 * A voltage DetectionSensor for one device, created from a device ID or copied from another
 * VoltageDetection, whose data matches only other VoltageDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class VoltageDetection extends DetectionSensor {

	private static final long serialVersionUID = 8481836890556785878L;

	public VoltageDetection(String deviceID) {
		super(deviceID);
	}

	public VoltageDetection(VoltageDetection voltageDetection) {
		super(voltageDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof VoltageDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
