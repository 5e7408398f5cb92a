/*
 * Builds generic card switch devices, each with one CardSwitch state sensor, from
 * GenericCardSwitchConfiguration objects through a shared factory that is created on first use and
 * that callers can replace. createNewInstance forwards to that instance. createInstance only
 * handles the GenericCardSwitch device type, and every other type yields null.
 */
package bsc.sdk.api.objects.device.type.cardswitch;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.CardSwitch;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.cardswitch.configuration.GenericCardSwitchConfiguration;

/**
 * Handles the creation of CardSwitches and its Sensors in a unified way.
 */
public class CardSwitchFactory extends DeviceFactory {

	private static CardSwitchFactory defaultFactory = null;

	public static CardSwitchFactory getDefaultFactory()
	{
		if( defaultFactory == null )
			defaultFactory = createDefaultFactory();

		return defaultFactory;
	}

	public static void setDefaultFactory( CardSwitchFactory factory )
	{
		defaultFactory = factory;
	}

	public static CardSwitchFactory createDefaultFactory(){ return new CardSwitchFactory(); }

	public static ADevice createNewInstance( ADeviceConfiguration deviceConfiguration ){
		return getDefaultFactory().createInstance( deviceConfiguration );
	}

	@Override
	public ADevice createInstance( ADeviceConfiguration deviceConfiguration )
	{
		switch( deviceConfiguration.getDeviceType() )
		{
			case GenericCardSwitch:
				// A subclass configuration that passes another device type through the protected
				// constructor falls to the default branch and gets null here.
				return createGenericCardSwitch( (GenericCardSwitchConfiguration) deviceConfiguration );

			default:
				return null;
		}
	}

	protected Device createGenericCardSwitch( GenericCardSwitchConfiguration deviceConfiguration )
	{
		// Unlike the camera and server interface builders, the device object comes from
		// createBasicDevice rather than a direct constructor call.
		Device device = this.createBasicDevice( deviceConfiguration );

		// The sensor is bound to the configuration's device ID before fillStateSensor gives it the
		// CardSwitch name, sensor ID and state.
		CardSwitch sensor = new CardSwitch( deviceConfiguration.getDeviceID() );

		this.fillStateSensor( Enumerations.SensorName.CardSwitch, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor );
		device.addSensor( sensor );

		return device;
	}
}
