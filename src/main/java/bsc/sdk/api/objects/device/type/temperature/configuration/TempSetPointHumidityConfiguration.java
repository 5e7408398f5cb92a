/*
 * Holds the settings of a temperature device that has a set point and a humidity sensor, adding
 * the humidity sensor id and its ValueSettings to TempSetPointConfiguration. The public
 * constructor fixes the device type to TempSetPointHumidity. The protected constructor accepts any
 * device type, so TempSetPointHumidityButtonConfiguration can reuse this setup under its own type.
 * Both humidity values must be non-null at construction; afterwards the id is fixed and the
 * settings can be swapped.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointHumidityConfiguration extends TempSetPointConfiguration {

	// humidity
	private ValueSettings humidityValueSettings;
	private final String humiditySensorId;
	
	public TempSetPointHumidityConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId, final String setPointSensorId, final String humiditySensorId,
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, 
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final ValueSettings humidityValueSettings) {
		
		// Delegates with a fixed device type, so every direct instance reports
		// TempSetPointHumidity.
		this(Enumerations.DeviceType.TempSetPointHumidity, sensorType, deviceId, sensorId, setPointSensorId, humiditySensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, humidityValueSettings);
	}
	
	protected TempSetPointHumidityConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId, final String setPointSensorId, 
			final String humiditySensorId, final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, 
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final ValueSettings humidityValueSettings) {
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
	    // Runs after the superclass constructor, so a null here is reported only once the base
	    // arguments have passed. The settings are checked before the id.
	    this.humidityValueSettings = Objects.requireNonNull(humidityValueSettings, "humidityValueSettings must not be null!");
	    this.humiditySensorId = Objects.requireNonNull(humiditySensorId, "humiditySensorId must not be null!");
	}

	public ValueSettings getHumidityValueSettings() {
		return this.humidityValueSettings;
	}

	/**
	 * Stores the given settings without the null check the constructor applies.
	 */
	public void setHumidityValueSettings(final ValueSettings humidityValueSettings) {
		this.humidityValueSettings = humidityValueSettings;
	}

	public String getHumiditySensorId() {
		return this.humiditySensorId;
	}

	@Override
	public String toString() {
		// Lists this class's humidity fields, then nests the superclass string.
		return "TempSetPointHumidityConfiguration [humidityValueSettings=" + this.humidityValueSettings + ", humiditySensorId=" + this.humiditySensorId + ", toString()=" + super.toString()
				+ "]";
	}

}
