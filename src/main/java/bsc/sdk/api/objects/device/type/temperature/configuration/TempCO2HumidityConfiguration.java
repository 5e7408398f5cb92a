/*
 * Configuration for a device reporting temperature, CO2 and humidity, made by adding a humidity
 * ValueSettings and a humidity sensor id to the CO2 configuration. Each construction runs down the
 * chain. This class's protected constructor hands the temperature and CO2 values to
 * TempCO2Configuration, which hands the temperature values to GenericTemperatureConfiguration.
 * Each level checks its own fields for null after its parent returns. The public constructor fixes
 * the type to TempCO2Humidity.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempCO2HumidityConfiguration extends TempCO2Configuration {
	
	/**
	 * Humidity range and current value, independent of the temperature and CO2 settings and
	 * replaceable via setHumidityValueSettings.
	 */
	private ValueSettings humidityValueSettings;
	private final String humiditySensorId;
	
	/**
	 * co2SensorId comes before humiditySensorId, and the three ValueSettings follow as
	 * temperature, CO2, humidity. Swapping two arguments of the same type compiles but attaches
	 * settings to the wrong reading.
	 */
	public TempCO2HumidityConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String co2SensorId, String humiditySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings,
			ValueSettings co2ValueSettings, ValueSettings humidityValueSettings) {
		this(Enumerations.DeviceType.TempCO2Humidity, sensorType, deviceId, sensorId, co2SensorId, humiditySensorId, state, name, grpIDs, tempValueSettings, co2ValueSettings, humidityValueSettings);
	}

	protected TempCO2HumidityConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String co2SensorId, String humiditySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings,
			ValueSettings co2ValueSettings, ValueSettings humidityValueSettings) {
		// Checks run as temperature fields, then CO2, then humidity, so a null humidity argument
		// is reported only after every earlier argument passes.
		super(deviceType, sensorType, deviceId, sensorId, co2SensorId, state, name, grpIDs, tempValueSettings, co2ValueSettings);
		this.humidityValueSettings = Objects.requireNonNull(humidityValueSettings,
                "humidityValueSettings must not be null!");
        this.humiditySensorId = Objects.requireNonNull(humiditySensorId,
                "humiditySensorId must not be null!");
	}
	
	public ValueSettings getHumidityValueSettings() {
		return humidityValueSettings;
	}

	public void setHumidityValueSettings(ValueSettings humidityValueSettings) {
		// Accepts any value, null included; only the constructor checks for null.
		this.humidityValueSettings = humidityValueSettings;
	}

	public String getHumiditySensorId() {
		return humiditySensorId;
	}

	@Override
	public String toString() {
		// Humidity fields come first, followed by the nested CO2 and temperature text.
		return "TempCO2HumidityConfiguration [humidityValueSettings=" + humidityValueSettings + ", humiditySensorId="
				+ humiditySensorId + ", toString()=" + super.toString() + "]";
	}
	

}
