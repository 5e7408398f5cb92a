/*
 * Configuration for a device with temperature, humidity and voltage readings:
 * TempHumidityConfiguration plus a voltage ValueSettings and a voltage sensor id. The public
 * constructor fixes the device type to TempHumidityVoltage and delegates to a protected
 * constructor that accepts any DeviceType. That constructor validates the temperature and humidity
 * parts through the parent chain before checking the voltage arguments. The voltage sensor id is
 * fixed; the voltage settings can be swapped later.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempHumidityVoltageConfiguration extends TempHumidityConfiguration {

	/**
	 * Voltage range and current value, independent of the temperature and humidity settings.
	 */
	private ValueSettings voltageValueSettings;
	private final String voltageSensorId;
	
	/**
	 * Both sensor ids come before the state: sensorId, humiditySensorId, voltageSensorId. The
	 * ValueSettings follow in the order temperature, humidity, voltage.
	 */
	public TempHumidityVoltageConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String humiditySensorId, String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings tempValueSettings, ValueSettings humidityValueSettings, ValueSettings voltageValueSettings) {
		this(Enumerations.DeviceType.TempHumidityVoltage, sensorType, deviceId, sensorId, humiditySensorId, voltageSensorId,
				state, name, grpIDs, tempValueSettings, humidityValueSettings, voltageValueSettings);
	}
	
	protected TempHumidityVoltageConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
			String sensorId, String humiditySensorId, String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings tempValueSettings, ValueSettings humidityValueSettings, ValueSettings voltageValueSettings) {
		// The parent validates the temperature and humidity arguments first; a null voltage
		// argument then throws NullPointerException.
		super(deviceType, sensorType, deviceId, sensorId, humiditySensorId, state, name, grpIDs, tempValueSettings, humidityValueSettings);
		this.voltageValueSettings = Objects.requireNonNull(voltageValueSettings,
                "voltageValueSettings must not be null!");
        this.voltageSensorId = Objects.requireNonNull(voltageSensorId,
                "voltageSensorId must not be null!");
	}

	public ValueSettings getVoltageValueSettings() {
		return voltageValueSettings;
	}

	/**
	 * Replaces the settings without the constructor's null check.
	 */
	public void setVoltageValueSettings(ValueSettings voltageValueSettings) {
		this.voltageValueSettings = voltageValueSettings;
	}

	public String getVoltageSensorId() {
		return voltageSensorId;
	}

	@Override
	public String toString() {
		// Voltage fields first, then the nested humidity and temperature text.
		return "TempHumidityVoltageConfiguration [voltageValueSettings=" + voltageValueSettings + ", voltageSensorId="
				+ voltageSensorId + ", toString()=" + super.toString() + "]";
	}
	
}
