/*
 * Configuration record that adds error detection to the priority variant: a sensor id for error
 * mode and the DetectionSensor state paired with it. Construction passes thirteen arguments up the
 * chain in the parent's order, then stores the error pair. The getters and setters only read and
 * replace these two fields without validation, so null or mismatched values pass through.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class TempSetpointRelayPriorityErrorDeviceConfiguration extends TempSetpointRelayPriorityConfiguration {

	// error detection
	private String errorModeSensorId;
	private DetectionSensor.State errorDetectionState;

	/**
	 * Takes the parent's thirteen parameters in the same order and puts the error pair last, so
	 * each level of the chain appends its own arguments after those of the level above.
	 */
	public TempSetpointRelayPriorityErrorDeviceConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
			String sensorId, String setPointSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings tempValueSettings, ValueSettings setPointValueSettings, String relaySensorId,
			OnSensor.State relayStateSensor, String prioritySensorId, OnSensor.State priorityState, String errorModeSensorId,
			DetectionSensor.State errorDetectionState) {
		super(sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings,
				setPointValueSettings, relaySensorId, relayStateSensor, prioritySensorId, priorityState);
		this.errorModeSensorId = errorModeSensorId;
		this.errorDetectionState = errorDetectionState;
	}

	/**
	 * @return the errorModeSensorId
	 */
	public String getErrorModeSensorId() {
		return errorModeSensorId;
	}

	/**
	 * @param errorModeSensorId the errorModeSensorId to set
	 */
	public void setErrorModeSensorId(String errorModeSensorId) {
		this.errorModeSensorId = errorModeSensorId;
	}

	/**
	 * @return the errorDetectionState
	 */
	public DetectionSensor.State getErrorDetectionState() {
		return errorDetectionState;
	}

	/**
	 * @param errorDetectionState the errorDetectionState to set
	 */
	public void setErrorDetectionState(DetectionSensor.State errorDetectionState) {
		this.errorDetectionState = errorDetectionState;
	}

}
