/*
 * Configuration for a card switch device holding one CardSwitch state, tagged GenericCardSwitch by
 * its public constructor.
 */
package bsc.sdk.api.objects.device.type.cardswitch.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CardSwitch;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class GenericCardSwitchConfiguration extends AStateDeviceConfiguration<CardSwitch.State>
{
	public GenericCardSwitchConfiguration( String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, CardSwitch.State currentState )
	{
		super( Enumerations.DeviceType.GenericCardSwitch, deviceId, sensorId, state, name, grpIDs, currentState );
	}
	
	/**
	 * Lets subclasses choose a different device type; CardSwitchFactory.createInstance returns
	 * null for any type other than GenericCardSwitch.
	 */
	protected GenericCardSwitchConfiguration( Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, CardSwitch.State currentState )
	{
		super( deviceType, deviceId, sensorId, state, name, grpIDs, currentState );
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Adds nothing of its own, so the text is the superclass representation wrapped in this
		// class name.
		return "GenericCardSwitchConfiguration [toString()=" + super.toString() + "]";
	}
}
