/*
 * Builds weather station devices from their configuration objects. A lazily created static default
 * instance serves createNewInstance, and setDefaultFactory can swap it, so a subclass that
 * overrides the protected builders takes over. createInstance picks a builder by the
 * configuration's device type. The Elsner builder first runs the Eltako builder and then adds
 * three more sensors, so an Elsner station gets every Eltako sensor, in the same order, before its
 * own.
 */
package bsc.sdk.api.objects.device.type.weatherstation;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.GeoDirectionSensor;
import bsc.api.modules.core.model.sensor.GeoPositionSensor;
import bsc.api.modules.core.model.sensor.SunIntensitySensor;
import bsc.api.modules.core.model.sensor.state.DayNightSensor;
import bsc.api.modules.core.model.sensor.state.detection.RainDetection;
import bsc.api.modules.core.model.sensor.value.BrightnessSensor;
import bsc.api.modules.core.model.sensor.value.DateTime;
import bsc.api.modules.core.model.sensor.value.WindSpeedSensor;
import bsc.api.modules.core.model.sensor.value.temp.InnerTemp;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.weatherstation.configuration.WeatherstationElsnerConfiguration;
import bsc.sdk.api.objects.device.type.weatherstation.configuration.WeatherstationEltakoConfiguration;

public class WeatherstationFactory extends DeviceFactory {
	/**
	 * Shared default instance, null until it is first requested or set. Setting it back to null
	 * makes the next getDefaultFactory call build a fresh one.
	 */
	private static WeatherstationFactory defaultFactory = null;

	/**
	 * On first use, creates the default through createDefaultFactory. Afterwards it returns that
	 * same instance until setDefaultFactory replaces it.
	 */
	public static WeatherstationFactory getDefaultFactory() {
		if (defaultFactory == null)
			defaultFactory = WeatherstationFactory.createDefaultFactory();
		return defaultFactory;
	}

	/**
	 * Replaces the instance that getDefaultFactory and createNewInstance use from then on. Passing
	 * null brings back lazy creation of a plain WeatherstationFactory.
	 */
	public static void setDefaultFactory(WeatherstationFactory factory) {
		defaultFactory = factory;
	}

	/**
	 * Always returns a new plain factory and does not register it as the shared default.
	 */
	public static WeatherstationFactory createDefaultFactory() {
		return new WeatherstationFactory();
	}

	/**
	 * Static shortcut through the current default factory, so a replaced default changes what this
	 * returns.
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Each branch casts to the class that matches the device type, so the configuration object
		// must really be of that class. For example, a WeatherstationElsner type on a plain Eltako
		// configuration throws ClassCastException.
		switch (deviceConfiguration.getDeviceType()) {
		case WeatherstationEltako:
			return createWeatherstationEltako((WeatherstationEltakoConfiguration) deviceConfiguration);
		case WeatherstationElsner:
			return createWeatherstationElsner((WeatherstationElsnerConfiguration) deviceConfiguration);
		// Any other device type yields null rather than an exception, so callers must check the
		// result.
		default:
			return null;
		}
	}

	/**
	 * Starts from the full Eltako device, which works because the Elsner configuration extends the
	 * Eltako one. It then appends date time, geo direction and geo position sensors.
	 */
	protected Device createWeatherstationElsner(WeatherstationElsnerConfiguration deviceConfiguration) {
		Device device = createWeatherstationEltako(deviceConfiguration);

		// add DateTime sensor
		DateTime dateTimeSensor = new DateTime(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.DateTime, deviceConfiguration.getDateTimeSensorId(), deviceConfiguration.getDateTimeValueSettings(), dateTimeSensor);
		device.addSensor(dateTimeSensor);

		// add GeoDirection sensor
		GeoDirectionSensor geoDirectionSensor = new GeoDirectionSensor(deviceConfiguration.getDeviceID());
		fillSensor(Enumerations.SensorName.GeoDirection, deviceConfiguration.getGeoDirectionSensorId(), geoDirectionSensor);
		// Direction values are looked up in the map by key. If the map has no AZIMUT or ELEVATION
		// entry, get yields null and the chained getCurrentValue call fails with a
		// NullPointerException.
		geoDirectionSensor.setAzimut(deviceConfiguration.getGeoDirectionValueSettings().get(WeatherstationElsnerConfiguration.DIRECTION.AZIMUT).getCurrentValue());
		geoDirectionSensor.setElevation(deviceConfiguration.getGeoDirectionValueSettings().get(WeatherstationElsnerConfiguration.DIRECTION.ELEVATION).getCurrentValue());
		device.addSensor(geoDirectionSensor);

		// add GeoPosition sensor
		GeoPositionSensor geoPositionSensor = new GeoPositionSensor(deviceConfiguration.getDeviceID());
		fillSensor(Enumerations.SensorName.GeoPosition, deviceConfiguration.getGeoPositionSensorId(), geoPositionSensor);
		// Latitude and longitude come from the POSITION map in the same way, so both keys must be
		// present.
		geoPositionSensor.setLatitude(deviceConfiguration.getGeoPositionValueSettings().get(WeatherstationElsnerConfiguration.POSITION.LATITUDE).getCurrentValue());
		geoPositionSensor.setLongitude(deviceConfiguration.getGeoPositionValueSettings().get(WeatherstationElsnerConfiguration.POSITION.LONGITUDE).getCurrentValue());
		device.addSensor(geoPositionSensor);

		return device;
	}

	/**
	 * Each sensor is created with the configuration's device ID and added right after it is
	 * filled, in a fixed order: temperature, brightness, wind speed, day/night, rain, then sun
	 * intensity.
	 */
	protected Device createWeatherstationEltako(WeatherstationEltakoConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		// add Temperature sensor
		InnerTemp temp = new InnerTemp(deviceConfiguration.getDeviceID());
		// The temperature sensor uses the configuration's base sensor ID and value settings rather
		// than a dedicated pair.
		fillValueSensor(Enumerations.SensorName.Temperature, deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(), temp);
		device.addSensor(temp);

		// add Brightness sensor
		BrightnessSensor brightnessSensor = new BrightnessSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Brightness, deviceConfiguration.getBrightnessSensorId(), deviceConfiguration.getBrightnessValueSettings(),
				brightnessSensor);
		device.addSensor(brightnessSensor);

		// add WindSpeed sensor
		WindSpeedSensor windSpeedSensor = new WindSpeedSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.WindSpeed, deviceConfiguration.getWindSpeedSensorId(), deviceConfiguration.getWindSpeedValueSettings(), windSpeedSensor);
		device.addSensor(windSpeedSensor);

		// add DayNight sensor
		DayNightSensor dayNightSensor = new DayNightSensor(deviceConfiguration.getDeviceID());
		// State sensors are filled with a current state instead of value settings.
		fillStateSensor(Enumerations.SensorName.DayNight, deviceConfiguration.getDayNightSensorId(), deviceConfiguration.getDayNightCurrentState(), dayNightSensor);
		device.addSensor(dayNightSensor);

		// add RainDetection sensor
		RainDetection rainSensor = new RainDetection(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.RainDetection, deviceConfiguration.getRainSensorId(), deviceConfiguration.getRainCurrentState(), rainSensor);
		device.addSensor(rainSensor);

		// add SunIntensity sensor
		SunIntensitySensor sunIntensitySensor = new SunIntensitySensor(deviceConfiguration.getDeviceID());
		// Sun intensity gets no single settings object. After the common fill, its hemisphere and
		// per-direction values are copied one by one from the configuration.
		fillSensor(Enumerations.SensorName.SunIntensity, deviceConfiguration.getSunIntensitySensorId(), sunIntensitySensor);
		sunIntensitySensor.setHemisphere(deviceConfiguration.getSunIntensityValueSettingsHemisphere());
		sunIntensitySensor.setIntensityEast(deviceConfiguration.getSunIntensityValueSettings().get(WeatherstationEltakoConfiguration.DIRECTION.EAST).getCurrentValue());
		sunIntensitySensor.setIntensitySouth(deviceConfiguration.getSunIntensityValueSettings().get(WeatherstationEltakoConfiguration.DIRECTION.SOUTH).getCurrentValue());
		sunIntensitySensor.setIntensityWest(deviceConfiguration.getSunIntensityValueSettings().get(WeatherstationEltakoConfiguration.DIRECTION.WEST).getCurrentValue());
		// The measuring unit is taken from the WEST entry only, while EAST and SOUTH supply values
		// but no unit.
		sunIntensitySensor.setMeasuringUnit(deviceConfiguration.getSunIntensityValueSettings().get(WeatherstationEltakoConfiguration.DIRECTION.WEST).getMeasuringUnit());

		device.addSensor(sunIntensitySensor);

		return device;
	}
}
