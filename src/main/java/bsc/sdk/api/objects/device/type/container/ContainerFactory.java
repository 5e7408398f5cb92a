/*
 * Builds a device model from a configuration whose device type is ActorContainer: a basic device
 * holding one actor-container state sensor, filled from the configuration's sensor id and current
 * state. The static createNewInstance goes through a shared default instance. That instance is
 * created on first use and can be replaced with setDefaultFactory, so a subclass can override
 * createInstance. Every other device type yields null.
 */
package bsc.sdk.api.objects.device.type.container;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.ActorContainer;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.container.configuration.ActorContainerConfiguration;

public class ContainerFactory extends DeviceFactory{
	private static ContainerFactory defaultFactory = null;
	
	public static ContainerFactory getDefaultFactory(){
		// The instance is created on the first call. After setDefaultFactory(null), the next call
		// builds a fresh one.
		if(defaultFactory == null)
			defaultFactory = createDefaultFactory();
		return defaultFactory;
	}
	
	public static void setDefaultFactory(ContainerFactory factory)
	{
		defaultFactory = factory;
	}
	
	public static ContainerFactory createDefaultFactory(){
		return new ContainerFactory();
	}
	
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration){
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration){
		switch (deviceConfiguration.getDeviceType()) {
			case ActorContainer:
				// The cast assumes every configuration reporting ActorContainer is an
				// ActorContainerConfiguration; any other class throws ClassCastException.
				return createActorContainer((ActorContainerConfiguration)deviceConfiguration);
	
			default:
				return null;
		}
	}
	
	private Device createActorContainer(ActorContainerConfiguration deviceConfiguration){
		Device device = createBasicDevice(deviceConfiguration);
		ActorContainer sensor = new ActorContainer(deviceConfiguration.getDeviceID());
		// The sensor name is always SensorName.ActorContainer, whatever the configuration holds.
		fillStateSensor(Enumerations.SensorName.ActorContainer, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
		device.addSensor(sensor);
		
		return device;
	}
}
