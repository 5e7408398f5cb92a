/*
 * An empty-state DetectionSensor for one device, created from a device ID or copied from another
 * EmptyDetection, whose data matches only other EmptyDetection objects.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class EmptyDetection extends DetectionSensor {

	private static final long serialVersionUID = -7667459849220834087L;

	public EmptyDetection(String deviceID) {
		super(deviceID);
	}

	public EmptyDetection(EmptyDetection emptyDetection) {
		super(emptyDetection);
	}
	
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// A null or foreign-typed argument fails instanceof and returns false; subclass instances
		// pass and reach the inherited field comparison.
		if(objectInstance instanceof EmptyDetection) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
