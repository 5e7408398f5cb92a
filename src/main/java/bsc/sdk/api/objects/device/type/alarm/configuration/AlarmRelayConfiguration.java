/*
 * Holds the setup data for an alarm device that also carries a relay sensor: the inherited alarm
 * sensor id, subtype and state, plus a relay sensor id and its on/off state. Construction runs
 * through the generic alarm configuration with the device type fixed to AlarmRelay, then checks
 * both relay values for null.
 */
package bsc.sdk.api.objects.device.type.alarm.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.AlarmSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;

import java.util.List;
import java.util.Objects;

public class AlarmRelayConfiguration extends GenericAlarmConfiguration {

	private OnSensor.State relayState;
	private final String relaySensorId;

	/**
	 * Delegates to the full constructor with SwitchOn.SwitchType.LIGHT as the switch type.
	 */
	public AlarmRelayConfiguration(String deviceId, String sensorId, String relaySensorId,
								   ADevice.DeviceState state, String name, List<Integer> grpIDs,
								   Enumerations.SensorName.SUBTYPE_ALARM type, AlarmSensor.State currentState,
								   OnSensor.State relayState) {
		this(deviceId, sensorId, relaySensorId, state, name, grpIDs, type, currentState, relayState, SwitchOn.SwitchType.LIGHT);
	}

	public AlarmRelayConfiguration(String deviceId, String sensorId, String relaySensorId,
								   ADevice.DeviceState state, String name, List<Integer> grpIDs,
								   Enumerations.SensorName.SUBTYPE_ALARM type, AlarmSensor.State currentState,
								   OnSensor.State relayState, SwitchOn.SwitchType switchType) {
		super(Enumerations.DeviceType.AlarmRelay, deviceId, sensorId, type, state, name, grpIDs, currentState);
		// Both relay values are required; a null for either throws NullPointerException once the
		// superclass constructor has run.
		this.relayState = Objects.requireNonNull(relayState, "priorityState must not be null!");
		this.relaySensorId = Objects.requireNonNull(relaySensorId, "prioritySensorId must not be null!");
	}

	public OnSensor.State getAlarmState() {
		return relayState;
	}

	/**
	 * Replaces the relay state after construction; the relay sensor id cannot change because it is
	 * final.
	 */
	public void setAlarmState(OnSensor.State relayState) {
		this.relayState = relayState;
	}

	public String getAlarmSensorId() {
		return this.relaySensorId;
	}

	@Override
	public String toString() {
		return "GenericOnPriorityConfiguration [relayState=" + relayState + ", relaySensorId=" + relaySensorId
				+ ", toString()=" + super.toString() + "]";
	}

}
