/*
 * Holds everything needed to build an Elsner weather station: all the Eltako station settings,
 * plus IDs and settings for a date time, a geo direction and a geo position sensor. The public
 * constructor fixes the device type to WeatherstationElsner, while the protected one lets
 * subclasses pass their own type. Every argument added here is checked for null once, at
 * construction. After that, the sensor IDs stay final, while the three value settings can be
 * replaced through setters that do no such check.
 */
package bsc.sdk.api.objects.device.type.weatherstation.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DayNightSensor;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WeatherstationElsnerConfiguration extends WeatherstationEltakoConfiguration {
	// sensors
	private final String dateTimeSensorId; // sensorId to datetime sensor
	private final String geoDirectionSensorId; // sensorId to geo direction sensor
	private final String geoPositionSensorId; // sensorId to geo position sensor

	// values
	private ValueSettings dateTimeValueSettings; // settings for date time
	/**
	 * Keyed by this class's own DIRECTION enum, not the Eltako enum of the same name. The factory
	 * reads the AZIMUT and ELEVATION entries.
	 */
	private Map<DIRECTION, ValueSettings> geoDirectionValueSettings; // settings for geo direction
	/**
	 * The factory reads the LATITUDE and LONGITUDE entries.
	 */
	private Map<POSITION, ValueSettings> geoPositionValueSettings; // settings for geo position

	/**
	 * Inside this class, this enum hides the inherited
	 * WeatherstationEltakoConfiguration.DIRECTION. That is why the constructor parameters name
	 * both enums with their class.
	 */
	public enum DIRECTION {
		ELEVATION, AZIMUT
	}

	public enum POSITION {
		LATITUDE, LONGITUDE
	}

	/**
	 * Takes the Eltako parameters in the same order, with the three new sensor IDs inserted after
	 * sunIntensitySensorId and the three new settings added at the end.
	 */
	public WeatherstationElsnerConfiguration(String deviceId, String sensorId, String brightnessSensorId, String windSpeedSensorId, String dayNightSensorId,
			String rainSensorId, String sunIntensitySensorId, String dateTimeSensorId, String geoDirectionSensorId, String geoPositionSensorId,
			ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings brightnessValueSettings,
			ValueSettings windSpeedValueSettings, DayNightSensor.State dayNightCurrentState, DetectionSensor.State rainCurrentState,
			Map<WeatherstationEltakoConfiguration.DIRECTION, ValueSettings> sunIntensityValueSettings, ValueSettings dateTimeValueSettings,
			Map<WeatherstationElsnerConfiguration.DIRECTION, ValueSettings> geoDirectionValueSettings, Map<POSITION, ValueSettings> geoPositionValueSettings) {
		this(Enumerations.DeviceType.WeatherstationElsner, deviceId, sensorId, brightnessSensorId, windSpeedSensorId, dayNightSensorId, rainSensorId,
				sunIntensitySensorId, dateTimeSensorId, geoDirectionSensorId, geoPositionSensorId, state, name, grpIDs, valueSettings, brightnessValueSettings,
				windSpeedValueSettings, dayNightCurrentState, rainCurrentState, sunIntensityValueSettings, dateTimeValueSettings, geoDirectionValueSettings,
				geoPositionValueSettings);
	}

	/**
	 * The Eltako constructor runs and checks its own arguments first, so a null there is reported
	 * before any of the checks below.
	 */
	protected WeatherstationElsnerConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String brightnessSensorId,
			String windSpeedSensorId, String dayNightSensorId, String rainSensorId, String sunIntensitySensorId, String dateTimeSensorId,
			String geoDirectionSensorId, String geoPositionSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
			ValueSettings brightnessValueSettings, ValueSettings windSpeedValueSettings, DayNightSensor.State dayNightCurrentState, DetectionSensor.State rainCurrentState,
			Map<WeatherstationEltakoConfiguration.DIRECTION, ValueSettings> sunIntensityValueSettings, ValueSettings dateTimeValueSettings,
			Map<WeatherstationElsnerConfiguration.DIRECTION, ValueSettings> geoDirectionValueSettings, Map<POSITION, ValueSettings> geoPositionValueSettings) {
		super(deviceType, deviceId, sensorId, brightnessSensorId, windSpeedSensorId, dayNightSensorId, rainSensorId, sunIntensitySensorId, state, name, grpIDs,
				valueSettings, brightnessValueSettings, windSpeedValueSettings, dayNightCurrentState, rainCurrentState, sunIntensityValueSettings);
		// Each requireNonNull throws NullPointerException with its message at the first null, and
		// the object is never built.
		this.dateTimeSensorId = Objects.requireNonNull(dateTimeSensorId, "dateTimeSensorId must not be null!");
		this.geoDirectionSensorId = Objects.requireNonNull(geoDirectionSensorId, "geoDirectionSensorId must not be null!");
		this.geoPositionSensorId = Objects.requireNonNull(geoPositionSensorId, "geoPositionSensorId must not be null!");
		this.dateTimeValueSettings = Objects.requireNonNull(dateTimeValueSettings, "dateTimeValueSettings must not be null!");
		this.geoDirectionValueSettings = Objects.requireNonNull(geoDirectionValueSettings, "geoDirectionValueSettings must not be null!");
		this.geoPositionValueSettings = Objects.requireNonNull(geoPositionValueSettings, "geoPositionValueSettings must not be null!");
	}

	public ValueSettings getDateTimeValueSettings() {
		return dateTimeValueSettings;
	}

	/**
	 * Stores the argument as given, with no null check. The factory reads the current value each
	 * time it builds a device.
	 */
	public void setDateTimeValueSettings(ValueSettings dateTimeValueSettings) {
		this.dateTimeValueSettings = dateTimeValueSettings;
	}

	public Map<DIRECTION, ValueSettings> getGeoDirectionValueSettings() {
		return geoDirectionValueSettings;
	}

	/**
	 * The map is kept by reference, not copied, so changes the caller makes to it later show up in
	 * devices built afterwards.
	 */
	public void setGeoDirectionValueSettings(Map<DIRECTION, ValueSettings> geoDirectionValueSettings) {
		this.geoDirectionValueSettings = geoDirectionValueSettings;
	}

	public Map<POSITION, ValueSettings> getGeoPositionValueSettings() {
		return geoPositionValueSettings;
	}

	public void setGeoPositionValueSettings(Map<POSITION, ValueSettings> geoPositionValueSettings) {
		this.geoPositionValueSettings = geoPositionValueSettings;
	}

	public String getDateTimeSensorId() {
		return dateTimeSensorId;
	}

	public String getGeoDirectionSensorId() {
		return geoDirectionSensorId;
	}

	public String getGeoPositionSensorId() {
		return geoPositionSensorId;
	}

	/**
	 * Lists this class's fields first, then embeds the Eltako string.
	 */
	@Override
	public String toString() {
		return "WeatherstationElsnerConfiguration [dateTimeSensorId=" + dateTimeSensorId + ", geoDirectionSensorId=" + geoDirectionSensorId
				+ ", geoPositionSensorId=" + geoPositionSensorId + ", dateTimeValueSettings=" + dateTimeValueSettings + ", geoDirectionValueSettings="
				+ geoDirectionValueSettings + ", geoPositionValueSettings=" + geoPositionValueSettings + ", toString()=" + super.toString() + "]";
	}
}
