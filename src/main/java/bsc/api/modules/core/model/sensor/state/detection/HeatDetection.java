/*
 * A heat DetectionSensor for one device, created from a device ID or copied from a
 * HeatingDetection, whose data matches only other HeatDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class HeatDetection extends DetectionSensor {

	private static final long serialVersionUID = -679372047208322738L;

	public HeatDetection(String deviceID) {
		super(deviceID);
	}

	public HeatDetection(HeatingDetection heatingDetection) {
		super(heatingDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A HeatingDetection argument fails this instanceof and returns false, even though the
		// copy constructor accepts one.
		if(objectInstance instanceof HeatDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
