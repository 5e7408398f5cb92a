/*
 * Holds the settings for a server interface device plus the sensors it should carry, tagging
 * itself SystemDevice unless a subclass passes another type.
 */
package bsc.sdk.api.objects.device.type.bsc.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ServerInterfaceConfiguration extends ADeviceConfiguration
{
	private List<ISensor> sensors = null;

	public ServerInterfaceConfiguration( String deviceId, ADevice.DeviceState state, String name )
	{
		this( deviceId, state, name, null );
	}

	public ServerInterfaceConfiguration( String deviceId, ADevice.DeviceState state, String name, List<ISensor> sensors )
	{
		this( Enumerations.DeviceType.SystemDevice, deviceId, state, name, sensors );
	}

	protected ServerInterfaceConfiguration( Enumerations.DeviceType deviceType, String deviceId, ADevice.DeviceState state, String name, List<ISensor> sensors )
	{
		super( deviceType, deviceId, state, name, null );

		// The list is kept by reference, so later changes by the caller show through; null is
		// allowed and replaced lazily in getSensors.
		this.sensors = sensors;
	}

	/**
	 * @return the sensors, created empty on first access
	 */
	public List<ISensor> getSensors()
	{
		if( sensors == null )
			sensors = new ArrayList<ISensor>();

		// Returning the live list lets callers add sensors before the factory reads it.
		return sensors;
	}
}
