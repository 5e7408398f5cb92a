/*
 * Extends the generic window configuration with a voltage reading, held as a ValueSettings value
 * together with the ID of the voltage sensor that reports it. Its accessors use battery naming:
 * getBatterySensorId returns the voltage sensor ID and getBatteryCurrentState returns the voltage
 * value. The public constructor fixes the device type to WindowVoltage, while the protected one
 * lets subclasses such as the vibration configuration supply their own. A non-null sensor type is
 * required, because it is passed to the protected window constructor.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class WindowVoltageConfiguration extends GenericWindowConfiguration{

	private final String voltageSensorId;

	private ValueSettings voltageValueSettings;

	public WindowVoltageConfiguration(Enumerations.SensorName sensorType, String deviceId, String windowSensorId,
			String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State windowCurrentState, ValueSettings voltageValueSettings) {
		this(Enumerations.DeviceType.WindowVoltage, sensorType, deviceId, windowSensorId, voltageSensorId, state, name, grpIDs, windowCurrentState, voltageValueSettings);
	}

	protected WindowVoltageConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName sensorType, String deviceId, String windowSensorId,
			String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State windowCurrentState, ValueSettings voltageValueSettings) {
		super(deviceType, sensorType, deviceId, windowSensorId, state, name, grpIDs, windowCurrentState);
		this.voltageValueSettings	= Objects.requireNonNull(voltageValueSettings, "batteryCurrentState must not be null!");
		this.voltageSensorId	= Objects.requireNonNull(voltageSensorId, "batterySensorId must not be null!");
	}

	public String getBatterySensorId() {
		return voltageSensorId;
	}

	public ValueSettings getBatteryCurrentState() {
		return voltageValueSettings;
	}

	/**
	 * Replaces the voltage value as given; only the constructor rejects null.
	 */
	public void setBatteryCurrentState(ValueSettings voltageValueSettings) {
		this.voltageValueSettings = voltageValueSettings;
	}


	@Override
	public String toString() {
		return "DetectionBatteryConfiguration [batterySensorId=" + voltageSensorId + ", batteryCurrentState=" + voltageValueSettings + ", toString()=" + super.toString() + "]";
	}


}
