/*
 * Turns brightness device configurations into Device objects that carry the matching sensors.
 * createInstance picks a builder from the configuration's device type and casts the configuration
 * to the class for that type. Each richer builder first calls a simpler one and then adds one more
 * sensor, so every device starts from createBasicDevice plus a brightness sensor. A static default
 * instance is created lazily or replaced through setDefaultFactory, and it serves the static
 * createNewInstance shortcut.
 */
package bsc.sdk.api.objects.device.type.brightness;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.detection.MotionDetection;
import bsc.api.modules.core.model.sensor.value.BrightnessSensor;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.brightness.configuration.BrightnessDetectionConfiguration;
import bsc.sdk.api.objects.device.type.brightness.configuration.BrightnessVoltageConfiguration;
import bsc.sdk.api.objects.device.type.brightness.configuration.BrightnessVoltageDetectionConfiguration;
import bsc.sdk.api.objects.device.type.brightness.configuration.GenericBrightnessConfiguration;

public class BrightnessFactory extends DeviceFactory {

	/**
	 * Shared by all callers; stays null until getDefaultFactory or setDefaultFactory assigns it.
	 */
	private static BrightnessFactory	defaultFactory	= null;

	
	/**
	 * get the default factory
	 * @return default brightness device factory
	 */
	public static BrightnessFactory getDefaultFactory() {
		// Builds the instance on first use; after setDefaultFactory(null) the next call builds a
		// fresh one.
		if(defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	
	/**
	 * set the default factory to the given one
	 * @param factory new default factory
	 */
	public static void setDefaultFactory(BrightnessFactory factory) {
		defaultFactory = factory;
	}

	
	/**
	 * create the default device factory
	 * @return default brightness device factory
	 */
	public static BrightnessFactory createDefaultFactory() {
		return new BrightnessFactory();
	}
	
	
	/**
	 * Uses whatever factory is the default at call time, so a subclass installed through
	 * setDefaultFactory replaces the builders below for this shortcut as well.
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}
	
	
	@Override
	public ADevice createInstance (ADeviceConfiguration deviceConfiguration) {
		// Each cast holds when the configuration came from its class's public constructor, because
		// that constructor fixes the matching type; a configuration whose type and class disagree
		// fails with ClassCastException.
		switch (deviceConfiguration.getDeviceType()) {
		case GenericBrightness:
			return createGenericBrightness((GenericBrightnessConfiguration) deviceConfiguration);
		case BrightnessVoltage:
			return createBrightnessVoltage((BrightnessVoltageConfiguration) deviceConfiguration);
		case BrightnessVoltageDetection:
			return createBrightnessVoltageDetection((BrightnessVoltageDetectionConfiguration) deviceConfiguration);
		case BrightnessDetection:
			return createBrightnessDetection((BrightnessDetectionConfiguration) deviceConfiguration);
		// Types outside the brightness family give null instead of an exception, so callers must
		// check the result.
		default:
			return null;
		}
	}


	/**
	 * Builds the brightness device first and then adds a MotionDetection sensor. The
	 * configuration's getVoltageSensorId returns its detection sensor id, and that id is given to
	 * the sensor here.
	 */
	protected Device createBrightnessDetection(BrightnessDetectionConfiguration deviceConfiguration) {
		Device device = createGenericBrightness(deviceConfiguration);
		MotionDetection sensor = new MotionDetection(deviceConfiguration.getDeviceID());
		this.fillStateSensor(Enumerations.SensorName.Detection, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getDetectionState(), sensor);
		device.addSensor(sensor);
		return device;
	}


	/**
	 * The voltage builder runs first, so the sensors are added in the order brightness, voltage,
	 * detection.
	 */
	protected Device createBrightnessVoltageDetection(BrightnessVoltageDetectionConfiguration deviceConfiguration) {
		Device device = createBrightnessVoltage(deviceConfiguration);
		MotionDetection sensor = new MotionDetection(deviceConfiguration.getDeviceID());
		this.fillStateSensor(Enumerations.SensorName.Detection, deviceConfiguration.getDetectionSensorId(), deviceConfiguration.getDetectionCurrentState(), sensor);
		device.addSensor(sensor);
		return device;
	}


	/**
	 * Also accepts the voltage-detection configuration because it is a subclass, which lets the
	 * voltage-detection builder reuse this method.
	 */
	protected Device createBrightnessVoltage(BrightnessVoltageConfiguration deviceConfiguration) {
		Device device = createGenericBrightness(deviceConfiguration);
		ElectricitySensor sensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
		this.fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getVoltageValueSettings(), sensor);
		device.addSensor(sensor);
		return device;
	}


	/**
	 * Every builder ends up here: createBasicDevice makes the device, and the brightness sensor is
	 * filled from the configuration's sensor id and value settings.
	 */
	protected Device createGenericBrightness(GenericBrightnessConfiguration deviceConfiguration) {
		Device device = this.createBasicDevice(deviceConfiguration);
		BrightnessSensor sensor = new BrightnessSensor(deviceConfiguration.getDeviceID());
		this.fillValueSensor(Enumerations.SensorName.Brightness, deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(), sensor);
		device.addSensor(sensor);
		return device;
	}
	

}
