/*
 * Holds what ContainerFactory needs to build an actor-container device: ids, device state, name,
 * group ids and a current ActorContainer.State. It is tagged with DeviceType.ActorContainer, which
 * is the value the factory dispatches on.
 */
package bsc.sdk.api.objects.device.type.container.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ActorContainer;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class ActorContainerConfiguration extends AStateDeviceConfiguration<ActorContainer.State>{

	public ActorContainerConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ActorContainer.State currentState) {
		// Fixes the device type to ActorContainer. The protected constructor lets subclasses pass
		// a different type.
		this(Enumerations.DeviceType.ActorContainer, deviceId, sensorId, state, name, grpIDs, currentState);
	}
	
	protected ActorContainerConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ActorContainer.State currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		
		// Runs on every construction path, including subclass types, so every instance is flagged
		// as an actor.
		setActor(true);
	}

	@Override
	public String toString() {
		return "ActorContainerConfiguration [toString()=" + super.toString() + "]";
	}
}
