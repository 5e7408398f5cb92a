package bsc.sdk.api.objects.device.type.setpoint.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * Configuration for a set point device; adds no fields of its own and only fixes the device type,
 * so all state lives in the value device base.
 */
public class SetPointConfiguration extends AValueDeviceConfiguration {

	/**
	 * @param deviceId      device ID to use
	 * @param sensorId      sensor ID to use
	 * @param currentState  the device state
	 * @param name          device name
	 * @param grpIDs        list of group IDs to assign the device to
	 * @param valueSettings value settings
	 */
	public SetPointConfiguration(String deviceId, String sensorId, ADevice.DeviceState currentState, String name,
			List<Integer> grpIDs, ValueSettings valueSettings) {
		// Public callers always get the SetPoint type; subclasses pass their own type through the
		// protected constructor instead.
		this(Enumerations.DeviceType.SetPoint, deviceId, sensorId, currentState, name, grpIDs, valueSettings);
	}

	/**
	 * @param type          the device type
	 * @param deviceId      device ID to use
	 * @param sensorId      sensor ID to use
	 * @param currentState  the device state
	 * @param name          device name
	 * @param grpIDs        list of group IDs to assign the device to
	 * @param valueSettings value settings
	 */
	protected SetPointConfiguration(Enumerations.DeviceType type, String deviceId, String sensorId,
			ADevice.DeviceState currentState, String name, List<Integer> grpIDs, ValueSettings valueSettings) {
		// Lets subclasses reuse this class while reporting a more specific device type, which the
		// factories switch on.
		super(type, deviceId, sensorId, currentState, name, grpIDs, valueSettings);
	}

	@Override
	public String toString() {
		return "SetPointConfiguration [toString()=" + super.toString() + "]";
	}

}
