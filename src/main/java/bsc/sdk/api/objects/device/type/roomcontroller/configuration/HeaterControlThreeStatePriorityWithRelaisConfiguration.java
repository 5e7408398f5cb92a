/*
 * Holds the construction data for a three-state-priority heater control that also has a relay
 * sensor. Everything except the relay sensor id and its state is passed up to
 * HeaterControlThreeStatePriorityConfiguration, which this class extends. The two relay values are
 * read back through getters.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.api.modules.core.model.sensor.state.ThreeStatePriority;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class HeaterControlThreeStatePriorityWithRelaisConfiguration
		extends HeaterControlThreeStatePriorityConfiguration {
	/**
	 * These two fields have no setters, so they keep the values given to the constructor.
	 */
	private String relaisSensorId;
	private OnSensor.State relaisState;

	/**
	 * The last two parameters are the only values this class keeps itself. All earlier parameters
	 * go unchanged and in the same order to the parent constructor. Unlike the sibling
	 * configurations, the relay id and state are stored without a null check, so the getters can
	 * return null.
	 */
	public HeaterControlThreeStatePriorityWithRelaisConfiguration(Enumerations.DeviceType deviceType,
			String deviceId, String sensorId, String setPointSensorId,
			Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings valueSettings, ValueSettings setPointValueSettings,
			String actuatorSetPointSensorId, ValueSettings actuatorSetPointValueSettings,
			String prioritySensorId, ThreeStatePriority.State priorityState, String operatingModeSensorId,
			OperatingMode.State operatingModeCurrentState, String errorModeSensorId, DetectionSensor.State errorModeCurrentState, String relaisSensorId, OnSensor.State relaisState) {
		super(deviceType, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings,
				setPointValueSettings, actuatorSetPointSensorId, actuatorSetPointValueSettings,
				prioritySensorId, priorityState, operatingModeSensorId,
				operatingModeCurrentState, errorModeSensorId, errorModeCurrentState);
		this.relaisSensorId = relaisSensorId;
		this.relaisState = relaisState;
	}
	
	public String getRelaisSensorId() {
		return relaisSensorId;
	}
	
	public OnSensor.State getRelaisState() {
		return relaisState;
	}


}
