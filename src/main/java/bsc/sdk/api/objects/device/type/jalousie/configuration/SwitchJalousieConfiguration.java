/*
 * Describes a jalousie driven as a plain switch. Instead of a percentage position, it holds a
 * single UpSensor.State kept by the generic state configuration it extends.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;

public class SwitchJalousieConfiguration extends AStateDeviceConfiguration<UpSensor.State> {
	// state is provided by super class

	public SwitchJalousieConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
			List<Integer> grpIDs, UpSensor.State currentState) {
		// No null check is made here; the current state goes to the parent as given, and the actor
		// flag is set afterwards.
		super(Enumerations.DeviceType.SwitchJalousie, deviceId, sensorId, state, name, grpIDs, currentState);
		setActor(true);
	}

	@Override
	public String toString() {
		return "SwitchJalousieConfiguration [toString()=" + super.toString() + "]";
	}

}
