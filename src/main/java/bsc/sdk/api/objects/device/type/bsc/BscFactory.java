/*
 * Builds ServerInterface devices from ServerInterfaceConfiguration objects through a shared
 * factory that is created on first use and that callers can replace. createNewInstance forwards to
 * that shared instance. createInstance handles only the SystemDevice type and returns null for
 * every other type. The new device is filled from the configuration, then takes over the
 * configuration's sensors, each one rebound to the device's ID.
 */
package bsc.sdk.api.objects.device.type.bsc;

import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.bsc.configuration.ServerInterfaceConfiguration;

/**
 * Handles the creation of ServerInterfaces and its Sensors in a unified way.
 */
public class BscFactory extends DeviceFactory {

	private static BscFactory defaultFactory = null;

	public static BscFactory getDefaultFactory()
	{
		if( defaultFactory == null )
			defaultFactory = createDefaultFactory();

		return defaultFactory;
	}

	/**
	 * Replacing the shared factory changes what createNewInstance uses from then on; passing null
	 * makes the next getDefaultFactory call build a fresh default.
	 */
	public static void setDefaultFactory( BscFactory factory )
	{
		defaultFactory = factory;
	}

	public static BscFactory createDefaultFactory(){ return new BscFactory(); }

	public static ADevice createNewInstance( ADeviceConfiguration deviceConfiguration ){
		return getDefaultFactory().createInstance( deviceConfiguration );
	}

	@Override
	public ADevice createInstance( ADeviceConfiguration deviceConfiguration )
	{
		switch( deviceConfiguration.getDeviceType() )
		{
			case SystemDevice:
				return createServerInterface( (ServerInterfaceConfiguration) deviceConfiguration );

			default:
				return null;
		}
	}

	protected ADevice createServerInterface( ServerInterfaceConfiguration deviceConfiguration )
	{
		ServerInterface device = new ServerInterface();

		fillDevice( deviceConfiguration, device );
		
		// These are the configuration's own sensor objects, not copies, so setDeviceID changes
		// them in place; the ID is read only after fillDevice because the no-argument
		// ServerInterface constructor is given none.
		for( ISensor sensor : deviceConfiguration.getSensors() )
		{
			sensor.setDeviceID( device.getDeviceID() );
			device.addSensor( sensor );
		}

		return device;
	}
}
