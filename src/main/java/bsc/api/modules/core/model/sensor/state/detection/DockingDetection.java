/*
 * A DetectionSensor subtype for a device's docking state that adds no fields and keeps
 * DetectionSensor's dataEquals, so its equality follows the parent's rules.
 */
package bsc.api.modules.core.model.sensor.state.detection;

import bsc.api.modules.core.model.sensor.state.DetectionSensor;

public class DockingDetection extends DetectionSensor {

	private static final long serialVersionUID = 6616981471103524248L;
	
	public DockingDetection(String deviceID) {
		super(deviceID);
	}

	public DockingDetection(DetectionSensor detectionSensor) {
		super(detectionSensor);
	}
}
