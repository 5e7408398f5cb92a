/*
 * Configuration for a temperature device with a CO2 sensor, storing a second ValueSettings and a
 * sensor id for the CO2 reading alongside the temperature ones. The public constructor fixes the
 * device type to TempCO2. The protected one takes a DeviceType, so TempCO2HumidityConfiguration
 * can pass its own. The CO2 sensor id is fixed, while the CO2 settings can be replaced.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempCO2Configuration extends GenericTemperatureConfiguration {
	
	/**
	 * Separate from the temperature ValueSettings held by the parent.
	 */
	private ValueSettings co2ValueSettings;
	private final String co2SensorId;

	public TempCO2Configuration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String co2SensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings, 
			ValueSettings co2ValueSettings) {
		this(Enumerations.DeviceType.TempCO2, sensorType, deviceId, sensorId, co2SensorId, state, name, grpIDs, tempValueSettings, co2ValueSettings);
	}
	
	protected TempCO2Configuration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String co2SensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings, ValueSettings co2ValueSettings) {
		// Temperature settings go to the parent first. The CO2 pair is checked only after the
		// parent is built, and a null in either throws NullPointerException.
		super(deviceType, sensorType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
        this.co2ValueSettings = Objects.requireNonNull(co2ValueSettings, "co2ValueSettings must not be null!");
        this.co2SensorId = Objects.requireNonNull(co2SensorId, "co2SensorId must not be null!");
	}

	public ValueSettings getCo2ValueSettings() {
		return co2ValueSettings;
	}

	public void setCo2ValueSettings(ValueSettings co2ValueSettings) {
		// Stores the argument without repeating the constructor's null check.
		this.co2ValueSettings = co2ValueSettings;
	}

	public String getCo2SensorId() {
		return co2SensorId;
	}

	@Override
	public String toString() {
		return "TempCO2Configuration [co2ValueSettings=" + co2ValueSettings + ", co2SensorId=" + co2SensorId
				+ ", toString()=" + super.toString() + "]";
	}

}
