/*
 * An occupancy DetectionSensor for one device, created from a device ID or copied from another
 * OccupancyDetection, whose data matches only other OccupancyDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class OccupancyDetection extends DetectionSensor {

	private static final long serialVersionUID = -7552937148107449565L;

	public OccupancyDetection(String deviceID) {
		super(deviceID);
	}

	public OccupancyDetection(OccupancyDetection occupancyDetection) {
		super(occupancyDetection);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null argument or a different sensor type fails instanceof and returns false; only a
		// matching type reaches the inherited field comparison.
		if(objectInstance instanceof OccupancyDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
