/*
 * A moisture DetectionSensor for one device, created from a device ID or copied from another
 * MoistureDetection, whose data matches only other MoistureDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class MoistureDetection extends DetectionSensor {

	private static final long serialVersionUID = -7996936986774122064L;

	public MoistureDetection(String deviceID) {
		super(deviceID);
	}

	public MoistureDetection(MoistureDetection moistureDetection) {
		super(moistureDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null argument or a different sensor type fails instanceof and returns false; only a
		// matching type reaches the inherited field comparison.
		if(objectInstance instanceof MoistureDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
