/*
 * Adds a vibration trigger to the window voltage configuration, so one object holds the window
 * state, the voltage value and the current TriggerSensor.State, each with the ID of its sensor.
 * The accessors use alarm naming: getAlarmSensorId and getAlarmCurrentState return the trigger
 * sensor ID and the trigger state. The public constructor fixes the device type to
 * WindowVoltageVibration and delegates to the protected constructor. That constructor lets the
 * voltage and window constructors check their arguments first, then rejects a null trigger state
 * or trigger sensor ID.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class WindowVoltageVibrationConfiguration extends WindowVoltageConfiguration {

	private final String triggerSensorId;

	private TriggerSensor.State triggerCurrentState;

	public WindowVoltageVibrationConfiguration(Enumerations.SensorName openSensorType, String openDeviceId, String windowSensorId, String voltageSensorId, String triggerSensorId, ADevice.DeviceState state, String name,
			List<Integer> grpIDs, WindowSensor.State windowCurrentState, ValueSettings voltageValueSettings, TriggerSensor.State triggerCurrentState) {
		this(Enumerations.DeviceType.WindowVoltageVibration, openSensorType, openDeviceId, windowSensorId, voltageSensorId, triggerSensorId, state, name, grpIDs, windowCurrentState, voltageValueSettings,
				triggerCurrentState);
	}

	protected WindowVoltageVibrationConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName openSensorType, String openDeviceId, String windowSensorId, String voltageSensorId, String triggerSensorId,
			ADevice.DeviceState state, String name, List<Integer> grpIDs, WindowSensor.State windowCurrentState, ValueSettings voltageValueSettings, TriggerSensor.State triggerCurrentState) {
		super(deviceType, openSensorType, openDeviceId, windowSensorId, voltageSensorId, state, name, grpIDs, windowCurrentState, voltageValueSettings);
		this.triggerCurrentState = Objects.requireNonNull(triggerCurrentState, "alarmCurrentState must not be null!");
		this.triggerSensorId = Objects.requireNonNull(triggerSensorId, "alarmSensorId must not be null!");
	}

	public String getAlarmSensorId() {
		return this.triggerSensorId;
	}

	public TriggerSensor.State getAlarmCurrentState() {
		return this.triggerCurrentState;
	}

	/**
	 * Replaces the trigger state as given, without the constructor's null check.
	 */
	public void setAlarmCurrentState(TriggerSensor.State triggerCurrentState) {
		this.triggerCurrentState = triggerCurrentState;
	}

	@Override
	public String toString() {
		// The trigger fields come first, followed by the nested text of the voltage and window
		// levels.
		return "DetectionBatteryConfiguration [batterySensorId=" + this.triggerSensorId + ", alarmCurrentState=" + this.triggerCurrentState + ", toString()=" + super.toString() + "]";
	}

}
