/*
 * A deprecated CheckSensor subtype for one device, built from a device ID or copied from another
 * BatteryCheck, whose data counts as equal only to other BatteryCheck objects.
 */
package bsc.api.modules.core.model.sensor.state.check;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.CheckSensor;

@Deprecated
public class BatteryCheck extends CheckSensor {

	private static final long serialVersionUID = -3553288204632063028L;

	public BatteryCheck(String deviceID) {
		super(deviceID);
	}

	public BatteryCheck(BatteryCheck batteryCheck) {
		super(batteryCheck);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Null or any other class fails instanceof and gives false, so CheckSensor's field
		// comparison runs only between BatteryCheck objects.
		if(objectInstance instanceof BatteryCheck) {
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
