/*
 * Holds the settings for a PC-style device whose single state is an UpSensor.State, adding nothing
 * to AStateDeviceConfiguration beyond that type argument and a toString that wraps the parent's.
 */
package bsc.sdk.api.objects.device.type.pc.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class GenericPCConfiguration extends AStateDeviceConfiguration<UpSensor.State> {

	public GenericPCConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, UpSensor.State currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
	}

	@Override
	public String toString() {
		return "GenericPCConfiguration [toString()=" + super.toString() + "]";
	}

}
