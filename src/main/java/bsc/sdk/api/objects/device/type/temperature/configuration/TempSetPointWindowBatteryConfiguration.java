/*
 * Holds the settings of a temperature device that has a set point, a window sensor and a battery
 * check sensor. Construction runs through three levels: this class, then
 * TempSetPointWindowConfiguration for the window data, then TempSetPointConfiguration for the base
 * data. The public constructor fixes the device type to TempSetPointWindowBattery and delegates to
 * the protected one, which passes a caller-chosen type up the chain. The battery sensor id is
 * fixed after construction, and the CheckSensor state can be replaced.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointWindowBatteryConfiguration extends TempSetPointWindowConfiguration {

	// batterySensor
	private final String batterySensorId;
	/**
	 * Non-null after construction; the setter below can later store any value, including null.
	 */
	private CheckSensor.State batteryCurrentState;
	public TempSetPointWindowBatteryConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String windowSensorId, final String batterySensorId, final ADevice.DeviceState state, final String name,
			final List<Integer> grpIDs, 
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final WindowSensor.State windowCurrentState,
			final CheckSensor.State batteryCurrentState) {
		
		// Adds the fixed device type and forwards the remaining arguments in the same order.
		this(Enumerations.DeviceType.TempSetPointWindowBattery, sensorType, deviceId, sensorId, setPointSensorId, windowSensorId, batterySensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings,
				windowCurrentState, batteryCurrentState);
	}

	protected TempSetPointWindowBatteryConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String windowSensorId, final String batterySensorId, final ADevice.DeviceState state, final String name,
			final List<Integer> grpIDs, 
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final WindowSensor.State windowCurrentState,
			final CheckSensor.State batteryCurrentState) {
		
		// The window id and state are checked in TempSetPointWindowConfiguration before either
		// battery value is looked at.
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, windowSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, windowCurrentState);
		
		// The id is checked before the state, so if both are null the message names
		// batterySensorId.
		this.batterySensorId = Objects.requireNonNull(batterySensorId, "batterySensorId must not be null!");
		this.batteryCurrentState = Objects.requireNonNull(batteryCurrentState, "batteryCurrentState must not be null!");
	}

	public String getBatterySensorId() {
		return this.batterySensorId;
	}

	public CheckSensor.State getBatteryCurrentState() {
		return this.batteryCurrentState;
	}

	/**
	 * Replaces the battery state without the constructor's null check.
	 */
	public void setBatteryCurrentState(final CheckSensor.State batteryCurrentState) {
		this.batteryCurrentState = batteryCurrentState;
	}
	
	@Override
	public String toString() {
		// Nests the window configuration's string, and through it the base data, after the battery
		// fields.
		return "TempSetPointWindowBatteryConfiguration [batterySensorId=" + this.batterySensorId + ", batteryCurrentState=" + this.batteryCurrentState + ", toString()=" + super.toString() + "]";
	}
}
