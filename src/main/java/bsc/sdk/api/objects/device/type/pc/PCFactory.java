/*
 * Builds device objects for PC and PCGroup configurations, each holding one UpSensor named
 * "UpSensor" with the configured sensor ID and current state. Static callers go through
 * createNewInstance, which uses a shared factory created on first use. setDefaultFactory can
 * replace that shared factory, so a subclass can override createInstance or createGenericPCDevice.
 */
package bsc.sdk.api.objects.device.type.pc;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.pc.configuration.GenericPCConfiguration;

public class PCFactory extends DeviceFactory {

	private static PCFactory defaultFactory = null;

	public static PCFactory getDefaultFactory() {
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	public static void setDefaultFactory(PCFactory factory) {
		defaultFactory = factory;
	}

	public static PCFactory createDefaultFactory() {
		return new PCFactory();
	}

	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Any other device type falls through to return null. A PC or PCGroup configuration that
		// is not a GenericPCConfiguration throws ClassCastException at the cast.
		switch (deviceConfiguration.getDeviceType()) {
			case PC:
			case PCGroup:
				return createGenericPCDevice((GenericPCConfiguration) deviceConfiguration);
		}
		return null;
	}

	protected Device createGenericPCDevice(GenericPCConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		UpSensor sensor = new UpSensor(deviceConfiguration.getDeviceID());
		sensor.setName("UpSensor");
		sensor.setSensorID(deviceConfiguration.getSensorId());
		sensor.setState(deviceConfiguration.getCurrentState());
		device.addSensor(sensor);
		return device;
	}

}
