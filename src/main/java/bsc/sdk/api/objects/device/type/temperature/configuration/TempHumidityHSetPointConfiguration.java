/*
 * Configuration for a device with temperature, humidity and a set-point reading, layered on
 * TempHumidityConfiguration with a ValueSettings and a sensor id for the set point. The public
 * constructor fixes the device type to TempHumidityHSetPoint and delegates to the protected one.
 * That constructor builds the temperature and humidity parts through the parent chain before
 * checking the two set-point arguments. Unlike in the sibling configurations, the set-point sensor
 * id is the last parameter, after all the ValueSettings.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempHumidityHSetPointConfiguration extends TempHumidityConfiguration {

	/**
	 * Set-point range and value; the only field in this class that can be replaced after
	 * construction.
	 */
	private ValueSettings hSetPointValueSettings;
	private final String hSetPointSensorId;
	
	/**
	 * Parameter order: humiditySensorId follows sensorId, then come the three ValueSettings as
	 * temperature, humidity, set point, and hSetPointSensorId comes last.
	 */
	public TempHumidityHSetPointConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId, String sensorId,
			String humiditySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings tempValueSettings,
			ValueSettings humidityValueSettings, ValueSettings hSetPointValueSettings, String hSetPointSensorId) {
		this(Enumerations.DeviceType.TempHumidityHSetPoint, sensorType, deviceId, sensorId, humiditySensorId, state, name, grpIDs,
				tempValueSettings, humidityValueSettings, hSetPointValueSettings, hSetPointSensorId);
	}
	
	protected TempHumidityHSetPointConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
			String sensorId, String humiditySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings tempValueSettings, ValueSettings humidityValueSettings, ValueSettings hSetPointValueSettings,
			String hSetPointSensorId) {
		super(deviceType, sensorType, deviceId, sensorId, humiditySensorId, state, name, grpIDs, tempValueSettings, humidityValueSettings);
		// Checked only after the parent chain has validated the temperature and humidity
		// arguments.
		this.hSetPointValueSettings = Objects.requireNonNull(hSetPointValueSettings,
                "voltageValueSettings must not be null!");
        this.hSetPointSensorId = Objects.requireNonNull(hSetPointSensorId,
                "voltageSensorId must not be null!");
	}

	public ValueSettings gethSetPointValueSettings() {
		return hSetPointValueSettings;
	}

	/**
	 * Stores the argument as is, null included.
	 */
	public void sethSetPointValueSettings(ValueSettings hSetPointValueSettings) {
		this.hSetPointValueSettings = hSetPointValueSettings;
	}

	public String gethSetPointSensorId() {
		return hSetPointSensorId;
	}

	@Override
	public String toString() {
		// Set-point fields come first, followed by the nested humidity and temperature text.
		return "TempHumidityHSetPointConfiguration [hSetPointValueSettings=" + hSetPointValueSettings
				+ ", voltageSensorId=" + hSetPointSensorId + ", toString()=" + super.toString() + "]";
	}	
	
}
