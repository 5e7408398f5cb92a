/*
 * Configuration for a temperature device with a humidity sensor, adding a humidity ValueSettings
 * and sensor id to the temperature fields. It is the base for the humidity-voltage and humidity
 * set-point configurations, which reach the protected constructor with their own DeviceType. The
 * public constructor always uses TempHumidity. The humidity settings can be replaced later; the
 * humidity sensor id cannot.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempHumidityConfiguration extends GenericTemperatureConfiguration {
	
	/**
	 * Held apart from the temperature settings that the parent keeps.
	 */
	private ValueSettings humidityValueSettings;
	private final String humiditySensorId;
	
	public TempHumidityConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String humiditySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings,
			ValueSettings humidityValueSettings) {
		this(Enumerations.DeviceType.TempHumidity, sensorType, deviceId, sensorId, humiditySensorId, state, name, grpIDs, tempValueSettings, humidityValueSettings);
	}
	
	protected TempHumidityConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String humiditySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings,
			ValueSettings humidityValueSettings) {
		// Runs the parent first, then checks the humidity settings, then the humidity id. A null
		// in either humidity argument throws NullPointerException with its own message.
		super(deviceType, sensorType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
		this.humidityValueSettings = Objects.requireNonNull(humidityValueSettings,
                "humidityValueSettings must not be null!");
        this.humiditySensorId = Objects.requireNonNull(humiditySensorId,
                "humiditySensorId must not be null!");
	}
	public ValueSettings getHumidityValueSettings() {
		return humidityValueSettings;
	}
	/**
	 * No null check here, unlike during construction.
	 */
	public void setHumidityValueSettings(ValueSettings humidityValueSettings) {
		this.humidityValueSettings = humidityValueSettings;
	}
	public String getHumiditySensorId() {
		return humiditySensorId;
	}

	@Override
	public String toString() {
		// Humidity fields first, then the nested temperature text from the parent.
		return "TempHumidityConfiguration [humidityValueSettings=" + humidityValueSettings + ", humiditySensorId="
				+ humiditySensorId + ", toString()=" + super.toString() + "]";
	}

}
