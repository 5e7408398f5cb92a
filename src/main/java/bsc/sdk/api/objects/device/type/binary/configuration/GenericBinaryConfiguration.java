/*
 * Configuration for a device with a single digital sensor. It is typed GenericBinary by default
 * and passes every field to AStateDeviceConfiguration.
 */
package bsc.sdk.api.objects.device.type.binary.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DigitalSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class GenericBinaryConfiguration extends AStateDeviceConfiguration<DigitalSensor.State> {

	public GenericBinaryConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, DigitalSensor.State currentState) {
		this(Enumerations.DeviceType.GenericBinary, deviceId, sensorId, state, name, grpIDs, currentState);
	}

	protected GenericBinaryConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, DigitalSensor.State currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// Marks every binary configuration as an actor, including subclasses such as the battery
		// variant. Because it runs after the parent constructor, the final value is true whatever
		// the parent set.
		this.setActor(true);
	}

	@Override
	public String toString() {
		return "GenericBinaryConfiguration [toString()=" + super.toString() + "]";
	}
}
