/*
 * Configuration for an alarm siren: fixes the device type to AlarmSiren and passes the ids, device
 * state, name, group ids and monitored siren state unchanged to AStateDeviceConfiguration, adding
 * no fields of its own.
 */
package bsc.sdk.api.objects.device.type.alarm.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.AlarmSirenMonitored;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class AlarmSirenConfiguration extends AStateDeviceConfiguration<AlarmSirenMonitored.State> {

	public AlarmSirenConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
								  List<Integer> grpIDs, AlarmSirenMonitored.State currentState) {
		super(Enumerations.DeviceType.AlarmSiren, deviceId, sensorId, state, name, grpIDs, currentState);
	}
}
