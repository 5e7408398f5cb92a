/*
 * Holds the settings for an Eltako weather station. On top of the base value device configuration,
 * whose sensor ID and value settings the factory uses for the temperature sensor, it keeps IDs and
 * settings for brightness, wind speed, day/night, rain and sun intensity. Sensor IDs are final and
 * checked for null at construction. Value settings and current states are checked there too, but
 * setters can replace them later. The sun intensity hemisphere starts at NORTH and can be changed
 * only through its setter.
 */
package bsc.sdk.api.objects.device.type.weatherstation.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.SunIntensitySensor;
import bsc.api.modules.core.model.sensor.state.DayNightSensor;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WeatherstationEltakoConfiguration extends AValueDeviceConfiguration {
	// sensors
	private final String brightnessSensorId; // sensorId to brightness sensor
	private final String windSpeedSensorId; // sensorId to windSpeed sensor
	private final String dayNightSensorId; // sensorId to dayNight sensor
	private final String rainSensorId; // sensorId to rain detection sensor
	private final String sunIntensitySensorId; // sensorId to sun intensity sensor

	// values
	private ValueSettings brightnessValueSettings; // settings for brightness
	private ValueSettings windSpeedValueSettings; // settings for wind speed
	/**
	 * Day/night and rain hold a current state rather than value settings, to match the state
	 * sensors the factory fills from them.
	 */
	private DayNightSensor.State dayNightCurrentState; // current state for day/night
	private DetectionSensor.State rainCurrentState; // current state for rain detection
	/**
	 * Holds one settings entry per compass direction. The factory reads EAST, SOUTH and WEST, and
	 * takes the measuring unit from WEST, so those keys must be present.
	 */
	private Map<DIRECTION, ValueSettings> sunIntensityValueSettings; // settings for sun intensity sensors

	/**
	 * WeatherstationElsnerConfiguration hides this enum behind its own DIRECTION, so code there
	 * has to name this one in full.
	 */
	public enum DIRECTION {
		NORTH, SOUTH, WEST, EAST
	}

	/**
	 * Not a constructor argument and not null-checked. The constructor gives it its starting
	 * value.
	 */
	private SunIntensitySensor.Hemisphere sunIntensityValueSettingsHemisphere;

	/**
	 * Fixes the device type to WeatherstationEltako and delegates to the protected constructor.
	 */
	public WeatherstationEltakoConfiguration(String deviceId, String sensorId, String brightnessSensorId, String windSpeedSensorId, String dayNightSensorId,
			String rainSensorId, String sunIntensitySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
			ValueSettings brightnessValueSettings, ValueSettings windSpeedValueSettings, DayNightSensor.State dayNightCurrentState, DetectionSensor.State rainCurrentState,
			Map<DIRECTION, ValueSettings> sunIntensityValueSettings) {
		this(Enumerations.DeviceType.WeatherstationEltako, deviceId, sensorId, brightnessSensorId, windSpeedSensorId, dayNightSensorId, rainSensorId,
				sunIntensitySensorId, state, name, grpIDs, valueSettings, brightnessValueSettings, windSpeedValueSettings, dayNightCurrentState, rainCurrentState,
				sunIntensityValueSettings);
	}

	/**
	 * Subclasses such as the Elsner configuration pass their own device type here.
	 */
	protected WeatherstationEltakoConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String brightnessSensorId,
			String windSpeedSensorId, String dayNightSensorId, String rainSensorId, String sunIntensitySensorId, ADevice.DeviceState state, String name,
			List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings brightnessValueSettings, ValueSettings windSpeedValueSettings,
			DayNightSensor.State dayNightCurrentState, DetectionSensor.State rainCurrentState, Map<DIRECTION, ValueSettings> sunIntensityValueSettings) {
		// The base receives the device type, device ID, the sensor ID the factory uses for
		// temperature, the state, name, group IDs and those value settings.
		super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);

		// Default hemisphere. A caller that needs a different one must call
		// setSunIntensityValueSettingsHemisphere after construction.
		this.sunIntensityValueSettingsHemisphere = SunIntensitySensor.Hemisphere.NORTH;

		// Checked in field order, so the first null argument throws NullPointerException with its
		// own message.
		this.brightnessSensorId = Objects.requireNonNull(brightnessSensorId, "brightnessSensorId must not be null!");
		this.windSpeedSensorId = Objects.requireNonNull(windSpeedSensorId, "windSpeedSensorId must not be null!");
		this.dayNightSensorId = Objects.requireNonNull(dayNightSensorId, "dayNightSensorId must not be null!");
		this.rainSensorId = Objects.requireNonNull(rainSensorId, "rainSensorId must not be null!");
		this.sunIntensitySensorId = Objects.requireNonNull(sunIntensitySensorId, "sunIntensitySensorId must not be null!");

		// Settings and current states get the same check here, but their setters later accept any
		// value.
		this.brightnessValueSettings = Objects.requireNonNull(brightnessValueSettings, "brightnessValueSettings must not be null!");
		this.windSpeedValueSettings = Objects.requireNonNull(windSpeedValueSettings, "windSpeedValueSettings must not be null!");
		this.dayNightCurrentState = Objects.requireNonNull(dayNightCurrentState, "dayNightCurrentState must not be null!");
		this.rainCurrentState = Objects.requireNonNull(rainCurrentState, "rainCurrentState must not be null!");
		this.sunIntensityValueSettings = Objects.requireNonNull(sunIntensityValueSettings, "sunIntensitySensorId must not be null!");
	}

	public ValueSettings getBrightnessValueSettings() {
		return brightnessValueSettings;
	}

	public void setBrightnessValueSettings(ValueSettings brightnessValueSettings) {
		this.brightnessValueSettings = brightnessValueSettings;
	}

	public ValueSettings getWindSpeedValueSettings() {
		return windSpeedValueSettings;
	}

	public void setWindSpeedValueSettings(ValueSettings windSpeedValueSettings) {
		this.windSpeedValueSettings = windSpeedValueSettings;
	}

	/**
	 * Returns the stored map itself, so callers can change its entries in place.
	 */
	public Map<DIRECTION, ValueSettings> getSunIntensityValueSettings() {
		return sunIntensityValueSettings;
	}

	/**
	 * Replaces the map without a null check or a copy.
	 */
	public void setSunIntensityValueSettings(Map<DIRECTION, ValueSettings> sunIntensityValueSettings) {
		this.sunIntensityValueSettings = sunIntensityValueSettings;
	}

	public String getBrightnessSensorId() {
		return brightnessSensorId;
	}

	public String getWindSpeedSensorId() {
		return windSpeedSensorId;
	}

	public String getDayNightSensorId() {
		return dayNightSensorId;
	}

	public String getRainSensorId() {
		return rainSensorId;
	}

	public String getSunIntensitySensorId() {
		return sunIntensitySensorId;
	}

	/**
	 * The factory passes this state to the day/night sensor each time it builds a device.
	 */
	public DayNightSensor.State getDayNightCurrentState() {
		return dayNightCurrentState;
	}

	public void setDayNightCurrentState(DayNightSensor.State dayNightCurrentState) {
		this.dayNightCurrentState = dayNightCurrentState;
	}

	public DetectionSensor.State getRainCurrentState() {
		return rainCurrentState;
	}

	public void setRainCurrentState(DetectionSensor.State rainCurrentState) {
		this.rainCurrentState = rainCurrentState;
	}

	/**
	 * Lists the fields of this class, then the superclass string.
	 */
	@Override
	public String toString() {
		return "WeatherstationEltakoConfiguration [brightnessSensorId=" + brightnessSensorId + ", windSpeedSensorId=" + windSpeedSensorId + ", dayNightSensorId="
				+ dayNightSensorId + ", rainSensorId=" + rainSensorId + ", sunIntensitySensorId=" + sunIntensitySensorId + ", brightnessValueSettings="
				+ brightnessValueSettings + ", windSpeedValueSettings=" + windSpeedValueSettings + ", dayNightCurrentState=" + dayNightCurrentState
				+ ", rainCurrentState=" + rainCurrentState + ", sunIntensityValueSettings=" + sunIntensityValueSettings + ", toString()=" + super.toString() + "]";
	}

	public SunIntensitySensor.Hemisphere getSunIntensityValueSettingsHemisphere() {
		return sunIntensityValueSettingsHemisphere;
	}

	public void setSunIntensityValueSettingsHemisphere(SunIntensitySensor.Hemisphere sunIntensityValueSettingsHemisphere) {
		this.sunIntensityValueSettingsHemisphere = sunIntensityValueSettingsHemisphere;
	}
}
