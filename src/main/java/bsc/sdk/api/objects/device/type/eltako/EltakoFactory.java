/*
 * Turns an FGSM14Configuration into a Device carrying seven sensors, one per id and initial value
 * in the configuration. A static default instance is created lazily, and createNewInstance sends
 * each call through it, so setDefaultFactory can swap in a subclass. createInstance picks the
 * builder by the configuration's device type and returns null for any other type.
 */
package bsc.sdk.api.objects.device.type.eltako;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.value.DateTime;
import bsc.api.modules.core.model.sensor.value.ValueSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.eltako.configuration.FGSM14Configuration;

/**
 * Device factory class.
 */
public class EltakoFactory extends DeviceFactory
{

	/** Default factory instance. */
	private static EltakoFactory defaultFactory = null;

	/**
	 * Gets the default factory.
	 *
	 * @return the default factory
	 */
	public static EltakoFactory getDefaultFactory()
	{
		// Created only on the first call; a factory installed earlier through setDefaultFactory is
		// kept and returned as it is.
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
	public static void setDefaultFactory(EltakoFactory factory)
	{
		// Passing null here makes the next getDefaultFactory call build a fresh EltakoFactory.
		defaultFactory = factory;
	}

	/**
	 * Creates the default factory.
	 *
	 * @return the default factory
	 */
	public static EltakoFactory createDefaultFactory()
	{
		return new EltakoFactory();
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
		// Dispatching through the instance, not a static call, means an overridden createInstance
		// in an installed subclass handles the request.
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration)
	{
		switch (deviceConfiguration.getDeviceType())
		{
			// The cast assumes every configuration reporting FGSM14 is an FGSM14Configuration; any
			// other class reporting that type fails here with ClassCastException.
			case FGSM14:
				return createFGSM14((FGSM14Configuration) deviceConfiguration);
			default:
				// Callers get null rather than an exception for device types this factory does not
				// build, so they must check the result.
				return null;
		}
	}

	protected Device createFGSM14(FGSM14Configuration deviceConfiguration)
	{
		Device device = createBasicDevice(deviceConfiguration);
		// The main connection state uses the configuration's primary sensor id and current state
		// and is registered under the Modem sensor name.
		CheckSensor connect = new CheckSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Modem,deviceConfiguration.getSensorId(),deviceConfiguration.getCurrentState(),connect);
		device.addSensor(connect);

		// Each of the two time sensors takes its own id and ValueSettings from the configuration,
		// not the primary sensor id.
		DateTime lastConnect = new DateTime(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.LastConnect,deviceConfiguration.getLastConnectSensorId(),deviceConfiguration.getLastConnectValueSettings(),lastConnect);
		device.addSensor(lastConnect);

		DateTime lastDisconnect = new DateTime(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.LastDisconnect,deviceConfiguration.getLastDisconnectSensorId(),deviceConfiguration.getLastDisconnectValueSettings(),lastDisconnect);
		device.addSensor(lastDisconnect);

		// The bus sensor is a second CheckSensor, filled from the separate bus id and bus state
		// rather than the primary state.
		CheckSensor bus = new CheckSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Bus,deviceConfiguration.getBusSensorId(),deviceConfiguration.getBusCurrentState(),bus);
		device.addSensor(bus);

		// The three RSSI sensors follow the same id-plus-ValueSettings pattern; the configuration
		// keeps max, mean and min as separate pairs.
		ValueSensor rssiMax = new ValueSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.RSSIMax,deviceConfiguration.getRssiMaxSensorId(),deviceConfiguration.getRssiMaxValueSettings(),rssiMax);
		device.addSensor(rssiMax);

		ValueSensor rssiMean = new ValueSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.RSSIMean,deviceConfiguration.getRssiMeanSensorId(),deviceConfiguration.getRssiMeanValueSettings(),rssiMean);
		device.addSensor(rssiMean);

		ValueSensor rssiMin = new ValueSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.RSSIMin,deviceConfiguration.getRssiMinSensorId(),deviceConfiguration.getRssiMinValueSettings(),rssiMin);
		device.addSensor(rssiMin);
		return device;
	}

}
