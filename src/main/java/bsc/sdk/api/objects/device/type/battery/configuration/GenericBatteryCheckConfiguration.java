/*
 * Holds the settings for a device whose single state sensor reports a CheckSensor.State. It tags
 * them with a device type and passes every field unchanged to AStateDeviceConfiguration.
 */
package bsc.sdk.api.objects.device.type.battery.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class GenericBatteryCheckConfiguration extends AStateDeviceConfiguration<CheckSensor.State> {

	/**
	 * The public constructor fixes the type to GenericBatteryCheck. Subclasses use the protected
	 * one to supply their own type while keeping the same fields.
	 */
	public GenericBatteryCheckConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, CheckSensor.State currentState) {
		this(Enumerations.DeviceType.GenericBatteryCheck, deviceId, sensorId, state, name, grpIDs, currentState);
	}

	protected GenericBatteryCheckConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, CheckSensor.State currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
	}

}
