/*
 * Holds the settings of a temperature device that has a set point and a relay, adding a relay
 * sensor id and an OnSensor state to TempSetPointConfiguration under device type
 * TempSetPointRelayAndOrPriority. It has a single public constructor, so no subclass can pass a
 * different device type. Neither relay field is null-checked, both can be replaced through
 * setters, and toString is inherited.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class TempSetpointRelayConfiguration extends TempSetPointConfiguration{
	private String relaySensorId;
	private OnSensor.State relayStateSensor;



	public TempSetpointRelayConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId, String setPointSensorId, final ADevice.DeviceState state, final String name,
										  final List<Integer> grpIDs, final ValueSettings tempValueSettings,
										 final ValueSettings setPointValueSettings, String relaySensorId, OnSensor.State relayStateSensor) {
		// Fixes the device type directly in the superclass call, so there is no protected
		// constructor to delegate to.
		super(Enumerations.DeviceType.TempSetPointRelayAndOrPriority, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
		// Both relay values are stored exactly as passed, so either may be null.
		this.relaySensorId = relaySensorId;
		this.relayStateSensor = relayStateSensor;
	}


	public String getRelaySensorId() {
		return relaySensorId;
	}

	public void setRelaySensorId(String relaySensorId) {
		this.relaySensorId = relaySensorId;
	}

	public OnSensor.State getRelayStateSensor() {
		return relayStateSensor;
	}

	public void setRelayStateSensor(OnSensor.State relayStateSensor) {
		this.relayStateSensor = relayStateSensor;
	}
}
