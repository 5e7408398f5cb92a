package bsc.sdk.api.objects.device.type.direction;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.DirectionSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.direction.configuration.KeySwitchConfiguration;

/**
 * Device factory class.
 */
public class DirectionFactory extends DeviceFactory
{

	/** Default factory instance. */
	private static DirectionFactory defaultFactory = null;

	/**
	 * Gets the default factory.
	 *
	 * @return the default factory
	 */
	public static DirectionFactory getDefaultFactory()
	{
		// The instance is created lazily on first use. The check and the assignment are not
		// synchronized, so two threads calling this at once may each create a factory.
		if (defaultFactory == null)
		{
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Sets the default factory.
	 *
	 * @param factory
	 *            the new default factory
	 *
	 */
	public static void setDefaultFactory(DirectionFactory factory)
	{
		// A null argument is accepted; the next call to getDefaultFactory then creates a fresh
		// default instance.
		defaultFactory = factory;
	}

	/**
	 * Creates the default factory.
	 *
	 * @return the default factory
	 */
	public static DirectionFactory createDefaultFactory()
	{
		return new DirectionFactory();
	}

	/**
	 * Create new Instance with the default factory
	 *
	 * @param deviceConfiguration
	 *            Configuration for the new device
	 * @return new device instance
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration)
	{
		// This goes through the current default factory, so a subclass installed with
		// setDefaultFactory takes effect here.
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration)
	{
		// Only KeySwitch is handled; for any other type this returns null and does not throw. A
		// null configuration raises a NullPointerException.
		switch (deviceConfiguration.getDeviceType())
		{
			case KeySwitch:
				// The cast holds only if a configuration reporting KeySwitch is a
				// KeySwitchConfiguration. Any other class reporting that type fails with
				// ClassCastException.
				return createDirectionSensorConfig((KeySwitchConfiguration) deviceConfiguration);
			default:
				return null;
		}
	}

	protected Device createDirectionSensorConfig(KeySwitchConfiguration deviceConfiguration)
	{
		Device device = createBasicDevice(deviceConfiguration);
		DirectionSensor directionSensor = new DirectionSensor(deviceConfiguration.getDeviceID());
		// The sensor is filled before it is added, so the device only ever holds a sensor with its
		// id and state already set.
		fillStateSensor(Enumerations.SensorName.DirectionSensor,deviceConfiguration.getSensorId(),deviceConfiguration.getCurrentState(),directionSensor);
		device.addSensor(directionSensor);
		return device;
	}

}
