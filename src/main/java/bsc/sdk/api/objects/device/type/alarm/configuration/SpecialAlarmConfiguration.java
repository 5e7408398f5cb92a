/*
 * Configuration for an alarm device whose main sensor reports a trigger state and which has a
 * second sensor that turns the alarm on or off. The public constructor fixes the type to
 * SpecialAlarm; the protected one lets subclasses choose the type while still requiring the enable
 * sensor id and state.
 */
package bsc.sdk.api.objects.device.type.alarm.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

public class SpecialAlarmConfiguration extends AStateDeviceConfiguration<TriggerSensor.State> {

	private EnabledSensor.State alarmEnabledState;
	private final String alarmEnabledId;

	public SpecialAlarmConfiguration(String deviceId, String sensorId, String alarmEnabledId,
									 ADevice.DeviceState state, String name, List<Integer> grpIDs,
									 TriggerSensor.State currentState, EnabledSensor.State alarmEnabledState) {
		this(Enumerations.DeviceType.SpecialAlarm, deviceId, sensorId, alarmEnabledId, state, name, grpIDs, currentState, alarmEnabledState);
	}

	protected SpecialAlarmConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String alarmEnabledId,
										ADevice.DeviceState state, String name, List<Integer> grpIDs,
										TriggerSensor.State currentState, EnabledSensor.State alarmEnabledState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// Both enable-sensor values are required; a null argument throws NullPointerException
		// after the superclass constructor has run.
		this.alarmEnabledId = Objects.requireNonNull(alarmEnabledId, "alarmEnabledId must not be null!");
		this.alarmEnabledState = Objects.requireNonNull(alarmEnabledState, "alarmEnabledState must not be null!");
	}

	public String getAlarmEnabledId() {
		return alarmEnabledId;
	}

	public EnabledSensor.State getAlarmEnabledState() {
		return alarmEnabledState;
	}

	@Override
	public String toString() {
		return "SpecialAlarmConfiguration [alarmEnabledState=" + alarmEnabledState + ", alarmEnabledId="
				+ alarmEnabledId + "]";
	}
}
