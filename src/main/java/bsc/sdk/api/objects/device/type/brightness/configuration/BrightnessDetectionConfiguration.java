/*
 * Configuration for a brightness device that also reports a detection state. It adds a required
 * detection sensor id and a mutable current detection state to the generic brightness settings.
 * The public constructor fixes the device type to BrightnessDetection, and the factory reads both
 * fields when it adds the motion detection sensor.
 */
package bsc.sdk.api.objects.device.type.brightness.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class BrightnessDetectionConfiguration extends GenericBrightnessConfiguration {
	
	private final String				detectionSensorId;
	
	private DetectionSensor.State		detectionCurrentState;

	

	public BrightnessDetectionConfiguration(String deviceId, String sensorId, String detectionSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, DetectionSensor.State detectionCurrentState) {
		this(Enumerations.DeviceType.BrightnessDetection, deviceId, sensorId, detectionSensorId, state, name, grpIDs, valueSettings, detectionCurrentState);
	}

	
	/**
	 * Lets subclasses pass another device type. The superclass handles the brightness arguments
	 * before the two detection fields are checked for null.
	 */
	protected BrightnessDetectionConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String detectionSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, DetectionSensor.State detectionCurrentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);
		this.detectionSensorId = Objects.requireNonNull(detectionSensorId, "detectionSensorId must not be null!");
		this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState, "detectionCurrentState must not be null!");
	}


	public DetectionSensor.State getDetectionState() {
		return detectionCurrentState;
	}


	/**
	 * Unlike the constructor, this setter does not reject null.
	 */
	public void setDetectionState(DetectionSensor.State detectionState) {
		this.detectionCurrentState = detectionState;
	}
	
	
	/**
	 * Returns the detection sensor id set in the constructor; the factory uses this value as the
	 * id of the detection sensor.
	 */
	public String getVoltageSensorId() {
		return detectionSensorId;
	}


	@Override
	public String toString() {
		return "BrightnessDetectionConfiguration [detectionSensorId=" + detectionSensorId + ", detectionCurrentState=" + detectionCurrentState + ", toString()=" + super.toString() + "]";
	}
	
}
