/*
 * Builds PressedPriority devices that carry two state sensors, a button and a priority sensor,
 * each filled from its own sensor ID and state in a PressedPriorityConfiguration. Static
 * createNewInstance goes through a default instance that is created on first use and can be
 * replaced, then to createInstance.
 */
package bsc.sdk.api.objects.device.type.pressed;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.pressed.configuration.PressedPriorityConfiguration;

public class PressedFactory extends DeviceFactory {

	private static PressedFactory defaultFactory = null;

	public static PressedFactory getDefaultFactory() {
		// The instance is created on first use, and a factory set earlier through
		// setDefaultFactory is kept.
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	public static void setDefaultFactory(PressedFactory factory) {
		defaultFactory = factory;
	}

	public static PressedFactory createDefaultFactory() {
		return new PressedFactory();
	}

	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Only PressedPriority is handled and every other type yields null. A PressedPriority
		// configuration of another class throws ClassCastException at the cast.
		switch (deviceConfiguration.getDeviceType()) {
			case PressedPriority:
				return createPressedPriority((PressedPriorityConfiguration) deviceConfiguration);
		}
		return null;
	}

	protected Device createPressedPriority(PressedPriorityConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		// Both sensors take their device ID from the device returned by createBasicDevice rather
		// than reading it from the configuration.
		ButtonSensor button = new ButtonSensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Button, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), button);
		device.addSensor(button);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(), deviceConfiguration.getPriorityState(), p);
		device.addSensor(p);
		// The type is set from the configuration after the sensors are added, so the returned device
		// reports PressedPriority.
		device.setDeviceType(deviceConfiguration.getDeviceType());
		return device;
	}

}
