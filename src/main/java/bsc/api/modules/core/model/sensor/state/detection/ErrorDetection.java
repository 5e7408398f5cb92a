/*
 * An error-state DetectionSensor for one device, created from a device ID or copied from another
 * ErrorDetection, whose data matches only other ErrorDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class ErrorDetection extends DetectionSensor {
	private static final long serialVersionUID = 3942202880426374125L;

	public ErrorDetection(String deviceID) {
		super(deviceID);
	}

	public ErrorDetection(ErrorDetection errorDetection) {
		super(errorDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; only a matching
		// type reaches the inherited field comparison.
		if(objectInstance instanceof ErrorDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
