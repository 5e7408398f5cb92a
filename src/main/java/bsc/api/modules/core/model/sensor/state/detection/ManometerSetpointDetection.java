/*
 * A manometer setpoint DetectionSensor for one device, created from a device ID or copied from
 * another ManometerSetpointDetection, whose data matches only objects of this same type.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class ManometerSetpointDetection extends DetectionSensor {
	private static final long serialVersionUID = 8315252835507266415L;

	public ManometerSetpointDetection(String deviceID) {
		super(deviceID);
	}

	public ManometerSetpointDetection(ManometerSetpointDetection manometerSetpointDetection) {
		super(manometerSetpointDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null argument or any other sensor class fails instanceof and returns false; only a
		// matching type reaches DetectionSensor's field comparison.
		if(objectInstance instanceof ManometerSetpointDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
