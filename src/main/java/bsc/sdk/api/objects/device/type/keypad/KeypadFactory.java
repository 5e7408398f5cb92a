/*
 * Builds keypad devices from a keypad configuration: for the one supported device type, it creates
 * a base device, attaches every button sensor from the configuration, then adds one voltage
 * sensor. A single shared factory is created lazily and can be replaced through setDefaultFactory,
 * so createNewInstance always goes through whichever factory is current.
 */
package bsc.sdk.api.objects.device.type.keypad;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.keypad.configuration.KeypadVoltageConfiguration;

import java.util.List;

public class KeypadFactory extends DeviceFactory {
	
	private static KeypadFactory defaultFactory = null;
	
	/**
	 * Returns the shared factory and builds one with createDefaultFactory only while none is set;
	 * passing null to setDefaultFactory makes the next call build a fresh one.
	 */
	public static KeypadFactory getDefaultFactory() {
		if (defaultFactory == null)
			defaultFactory = createDefaultFactory();
		return defaultFactory;
	}
	
	public static void setDefaultFactory(KeypadFactory factory) {
		defaultFactory = factory;
	}
	
	public static KeypadFactory createDefaultFactory() {
		return new KeypadFactory();
	}
	
	
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}
	
	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Any type other than F6TFKeypad yields null. An F6TFKeypad configuration that is not a
		// KeypadVoltageConfiguration fails the cast with ClassCastException.
		switch (deviceConfiguration.getDeviceType()) {
		case F6TFKeypad:
			return createF6Keypad((KeypadVoltageConfiguration) deviceConfiguration);
		default:
			return null;
		}
	}
	
	private ADevice createF6Keypad(KeypadVoltageConfiguration deviceConfiguration) {
		ADevice device = createBasicDevice(deviceConfiguration);
		
		// The button list must be non-null. An empty list adds no buttons, and all buttons are
		// added before the voltage sensor.
		List<ButtonSensor> tempList = deviceConfiguration.getButtonSensorList();
		for(int i= 0; i < tempList.size(); i++) {
			device.addSensor(tempList.get(i));
		}
		
		// Add Sensors
		ElectricitySensor sensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getValueSettings(), sensor);
		device.addSensor(sensor);
		return device;
	}
	
	
	
	@Override
	protected Device createBasicDevice(ADeviceConfiguration deviceConfiguration) {
		Device device = new Device(deviceConfiguration.getDeviceType());
		fillDevice(deviceConfiguration, device);
		return device;
	}
	
}
