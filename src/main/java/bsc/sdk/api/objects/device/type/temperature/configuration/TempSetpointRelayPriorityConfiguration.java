/*
 * Configuration record for a temperature device with a setpoint sensor and a relay, extended by
 * one more sensor id paired with an OnSensor state. The constructor passes its first eleven
 * arguments unchanged to the parent, then stores the priority pair. The accessors read and replace
 * those two fields without checks, so either field may be null.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class TempSetpointRelayPriorityConfiguration extends
		TempSetpointRelayConfiguration {

	// priority sensor
	private String prioritySensorId;
	/**
	 * Stored apart from prioritySensorId, and the class never checks that the two are set
	 * together.
	 */
	private OnSensor.State priorityState;

	public TempSetpointRelayPriorityConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
			String deviceId, String sensorId, String setPointSensorId,
			ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings tempValueSettings,
			ValueSettings setPointValueSettings, String relaySensorId,
			OnSensor.State relayStateSensor, String prioritySensorId,
			OnSensor.State priorityState) {
		// Several neighbouring parameters share the String type, so a swapped order here would
		// still compile but would put ids in the wrong fields.
		super(sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs,
				tempValueSettings, setPointValueSettings, relaySensorId,
				relayStateSensor);
		this.prioritySensorId = prioritySensorId;
		this.priorityState = priorityState;
	}

	/**
	 * @return the prioritySensorId
	 */
	public String getPrioritySensorId() {
		return prioritySensorId;
	}

	/**
	 * @param prioritySensorId
	 *            the prioritySensorId to set
	 */
	public void setPrioritySensorId(String prioritySensorId) {
		this.prioritySensorId = prioritySensorId;
	}

	/**
	 * @return the priorityState
	 */
	public OnSensor.State getPriorityState() {
		return priorityState;
	}

	/**
	 * @param priorityState
	 *            the priorityState to set
	 */
	public void setPriorityState(OnSensor.State priorityState) {
		this.priorityState = priorityState;
	}

}
