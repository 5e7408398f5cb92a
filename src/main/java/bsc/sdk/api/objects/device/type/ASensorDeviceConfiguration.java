/*
 * Adds a required sensor id to the common device configuration, as the base for configurations
 * that describe one sensor of a device.
 */
package bsc.sdk.api.objects.device.type;

import bsc.api.Enumerations.DeviceType;
import bsc.api.basic.model.ADevice.DeviceState;

import java.util.List;
import java.util.Objects;

public abstract class ASensorDeviceConfiguration extends ADeviceConfiguration {

	private final String sensorId;

	public ASensorDeviceConfiguration(DeviceType deviceType, String deviceId, String sensorId, DeviceState state, String name, List<Integer> grpIDs) {
		super(deviceType, deviceId, state, name, grpIDs);
		// This check runs after the parent constructor, so a null device type, device id, state or
		// name fails first, with its own message.
		this.sensorId = Objects.requireNonNull(sensorId, "sensorId must not be null!");
	}

	/**
	 * @return the sensorId
	 */
	public String getSensorId() {
		return sensorId;
	}

	@Override
	public String toString() {
		return "ASensorDeviceConfiguration [sensorId=" + sensorId + ", toString()=" + super.toString() + "]";
	}
}
