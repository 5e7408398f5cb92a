/*
 * Configuration for a device with brightness, voltage and detection sensors. It adds a detection
 * sensor id and a current detection state on top of the voltage configuration. The factory builds
 * the brightness and voltage sensors from the inherited fields, then a MotionDetection sensor from
 * getDetectionSensorId and getDetectionCurrentState. These fields are declared separately from
 * those in BrightnessDetectionConfiguration, because the two classes extend different parents.
 */
package bsc.sdk.api.objects.device.type.brightness.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class BrightnessVoltageDetectionConfiguration extends BrightnessVoltageConfiguration {
	
	private final String				detectionSensorId;
	
	private DetectionSensor.State		detectionCurrentState;


	
	public BrightnessVoltageDetectionConfiguration(String deviceId, String sensorId, String voltageSensorId, String detectionSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings voltageValueSettings, DetectionSensor.State detectionCurrentState) {
		// Fixes the device type to BrightnessVoltageDetection, the case in the factory's switch
		// that casts to this class.
		this(Enumerations.DeviceType.BrightnessVoltageDetection, deviceId, sensorId, voltageSensorId, detectionSensorId, state, name, grpIDs, valueSettings, voltageValueSettings, detectionCurrentState);
	}

	
	protected BrightnessVoltageDetectionConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String voltageSensorId, String detectionSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings voltageValueSettings, DetectionSensor.State detectionCurrentState) {
		super(deviceType, deviceId, sensorId, voltageSensorId, state, name, grpIDs, valueSettings, voltageValueSettings);
		// The state is checked before the id, so when both are null the exception names
		// detectionCurrentState.
		this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState, "detectionCurrentState must not be null!");
		this.detectionSensorId = Objects.requireNonNull(detectionSensorId, "detectionSensorId must not be null!");
	}


	public DetectionSensor.State getDetectionCurrentState() {
		return detectionCurrentState;
	}


	/**
	 * There is no null check here, so the constructor's non-null guarantee holds only until this
	 * is called with null.
	 */
	public void setDetectionCurrentState(DetectionSensor.State detectionCurrentState) {
		this.detectionCurrentState = detectionCurrentState;
	}


	public String getDetectionSensorId() {
		return detectionSensorId;
	}


	@Override
	public String toString() {
		return "BrightnessVoltageDetectionConfiguration [detectionSensorId=" + detectionSensorId + ", detectionCurrentState=" + detectionCurrentState + ", toString()=" + super.toString() + "]";
	}
	

}
