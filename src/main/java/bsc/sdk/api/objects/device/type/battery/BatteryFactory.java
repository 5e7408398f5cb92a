/*
 * Builds Device objects for battery-check configurations. createInstance picks a builder by the
 * configuration's device type: a generic battery check gets one battery-state sensor, and a
 * voltage check reuses that build and adds a voltage value sensor. A lazily created shared
 * instance backs the static createNewInstance, and setDefaultFactory lets callers swap in a
 * subclass that overrides the protected builders.
 */
package bsc.sdk.api.objects.device.type.battery;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.check.BatteryCheck;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.battery.configuration.GenericBatteryCheckConfiguration;
import bsc.sdk.api.objects.device.type.battery.configuration.VoltageBatteryCheckConfiguration;

public class BatteryFactory extends DeviceFactory {
	
	private static BatteryFactory defaultFactory = null;
	
	public static BatteryFactory getDefaultFactory() {
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}
	
	public static void setDefaultFactory(BatteryFactory factory) {
		defaultFactory = factory;
	}

	public static BatteryFactory createDefaultFactory() {
		return new BatteryFactory();
	}
	
	/**
	 * Goes through whatever getDefaultFactory returns, so replacing the default changes what this
	 * static method builds.
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}
	
	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Each cast relies on the configuration's class matching its reported device type; a
		// mismatch throws ClassCastException.
		switch (deviceConfiguration.getDeviceType()) {
			case GenericBatteryCheck:
				return createGenericBattery((GenericBatteryCheckConfiguration) deviceConfiguration);
			case VoltageBatteryCheck:
				return createVoltageBattery((VoltageBatteryCheckConfiguration) deviceConfiguration);
		}
		
		// Any other device type yields null rather than an exception, so callers must check the
		// result.
		return null;
	}

	protected Device createGenericBattery(GenericBatteryCheckConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		BatteryCheck sensor = new BatteryCheck(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Battery, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
		device.addSensor(sensor);
		
		return device;
	}

	protected Device createVoltageBattery(VoltageBatteryCheckConfiguration deviceConfiguration) {
		// Starts from the generic build, so the finished device holds the battery sensor first and
		// the voltage sensor second; passing the voltage configuration here compiles because it is
		// a GenericBatteryCheckConfiguration.
		Device device = createGenericBattery(deviceConfiguration);

		ElectricitySensor sensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getVoltageValueSettings(), sensor);
		device.addSensor(sensor);
		
		return device;
	}
}
