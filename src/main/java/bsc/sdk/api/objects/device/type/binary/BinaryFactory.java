/*
 * Builds Device objects from binary-type configurations, choosing a builder by the configuration's
 * device type. Each builder starts from createBasicDevice and then handles its sensors one at a
 * time. It creates each sensor with the device id, fills it with a sensor name, an id and either a
 * state or value settings through the inherited fillStateSensor or fillValueSensor, and adds it to
 * the device. A lazily created shared instance serves the static createNewInstance entry point and
 * can be replaced through setDefaultFactory.
 */
package bsc.sdk.api.objects.device.type.binary;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.DigitalSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.api.modules.core.model.sensor.state.check.BatteryCheck;
import bsc.api.modules.core.model.sensor.value.SetPointSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.binary.configuration.BinaryBatteryConfiguration;
import bsc.sdk.api.objects.device.type.binary.configuration.GenericBinaryConfiguration;
import bsc.sdk.api.objects.device.type.binary.configuration.SetpointBinaryBatteryConfiguration;

public class BinaryFactory extends DeviceFactory {

	/**
	 * Shared instance used by createNewInstance. It is null until the first getDefaultFactory call
	 * or a setDefaultFactory call.
	 */
	private static BinaryFactory defaultFactory = null;

	public static BinaryFactory getDefaultFactory() {
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}

		return defaultFactory;
	}

	/**
	 * Replacing the instance, for example with a subclass, changes what every later
	 * createNewInstance call builds. Passing null makes the next getDefaultFactory create a fresh
	 * default.
	 */
	public static void setDefaultFactory(final BinaryFactory factory) {
		defaultFactory = factory;
	}

	public static BinaryFactory createDefaultFactory() {
		return new BinaryFactory();
	}

	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {

		// Each case casts to its matching configuration class, so the device type must agree with
		// the object's actual class. Types not listed here return null rather than throwing.
		switch (deviceConfiguration.getDeviceType()) {
			case GenericBinary:
				return createGenericBinary((GenericBinaryConfiguration) deviceConfiguration);

			case BinaryBattery:
				return createBinaryBattery((BinaryBatteryConfiguration) deviceConfiguration);

			case SetpointBattery:
				return createSetpointBattery((SetpointBinaryBatteryConfiguration) deviceConfiguration);

			default:
				return null;
		}
	}

	protected Device createBinaryBattery(BinaryBatteryConfiguration deviceConfiguration) {
		// Reuses the generic builder, so the device gets the Binary sensor first and the battery
		// check is added as a second sensor.
		Device device = createGenericBinary(deviceConfiguration);

		BatteryCheck sensor = new BatteryCheck(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Battery, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentState(), sensor);

		device.addSensor(sensor);

		return device;
	}

	protected Device createGenericBinary(GenericBinaryConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		DigitalSensor sensor = new DigitalSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Binary, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);

		device.addSensor(sensor);

		return device;
	}

	private ADevice createSetpointBattery(SetpointBinaryBatteryConfiguration deviceConfiguration) {
		// Unlike the other builders, the configuration's primary sensor id and state go to a
		// Battery sensor, not a Binary one. The device ends with three sensors in the order
		// battery, setpoint, window.
		Device device = createBasicDevice(deviceConfiguration);

		BatteryCheck batSensor = new BatteryCheck(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Battery, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), batSensor);

		device.addSensor(batSensor);

		SetPointSensor sensor = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetpointSensorId(), deviceConfiguration.getValueSettings(), sensor);

		device.addSensor(sensor);

		WindowSensor winSensor = new WindowSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Window, deviceConfiguration.getWindowSensorId(), deviceConfiguration.getWindowCurrentState(), winSensor);

		device.addSensor(winSensor);

		return device;
	}

}
