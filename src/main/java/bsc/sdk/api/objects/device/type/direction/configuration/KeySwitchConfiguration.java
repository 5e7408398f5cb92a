/*
 * Holds the construction data for a KeySwitch device, whose state sensor takes
 * DirectionSensor.State values; the common fields and their checks live in
 * AStateDeviceConfiguration.
 */
package bsc.sdk.api.objects.device.type.direction.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DirectionSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class KeySwitchConfiguration extends AStateDeviceConfiguration<DirectionSensor.State>
{

	public KeySwitchConfiguration(final String deviceId, final String sensorId, final ADevice.DeviceState state,
		final String name, final List<Integer> grpIDs, final DirectionSensor.State currentState)
	{
		// The public constructor always fixes the type to KeySwitch, so DirectionFactory routes it
		// to its KeySwitch branch; the protected constructor lets a subclass report its own type.
		super(Enumerations.DeviceType.KeySwitch, deviceId, sensorId, state, name, grpIDs, currentState);
	}

	protected KeySwitchConfiguration(final Enumerations.DeviceType deviceType, final String deviceId,
		final String sensorId, final ADevice.DeviceState state, final String name, final List<Integer> grpIDs,
		final DirectionSensor.State currentState)
	{
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
	}

	@Override
	public String toString()
	{
		return "KeySwitchConfiguration [toString()=" + super.toString() + "]";
	}

}
