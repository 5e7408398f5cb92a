/*
 * Extends the generic open configuration with a battery check: the ID of the battery sensor and
 * its current CheckSensor.State. The public constructor fixes the device type to OpenBattery and
 * goes through the protected constructor, which subclasses can call with their own type. The
 * superclass constructor runs first, then the battery state and sensor ID are each checked for
 * null, so a missing value fails with a NullPointerException naming that argument. The sensor ID
 * is final, and the state can be updated later through the setter.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.state.OpenSensor;

import java.util.List;
import java.util.Objects;

public class OpenBatteryConfiguration extends GenericOpenConfiguration{

	private final String batterySensorId;

	private CheckSensor.State batteryCurrentState;

	public OpenBatteryConfiguration(Enumerations.SensorName.SUBTYPE_OPEN openSensorType, String openDeviceId, String openSensorId,
			String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			OpenSensor.State detectionCurrentState, CheckSensor.State batteryCurrentState) {
		this(Enumerations.DeviceType.OpenBattery, openSensorType, openDeviceId, openSensorId, batterySensorId, state, name, grpIDs, detectionCurrentState, batteryCurrentState);
	}

	protected OpenBatteryConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_OPEN openSensorType, String openDeviceId, String openSensorId,
			String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			OpenSensor.State openCurrentState, CheckSensor.State batteryCurrentState) {
		super(deviceType, openSensorType, openDeviceId, openSensorId, state, name, grpIDs, openCurrentState);
		this.batteryCurrentState	= Objects.requireNonNull(batteryCurrentState, "batteryCurrentState must not be null!");
		this.batterySensorId	= Objects.requireNonNull(batterySensorId, "batterySensorId must not be null!");
	}

	public String getBatterySensorId() {
		return batterySensorId;
	}

	public CheckSensor.State getBatteryCurrentState() {
		return batteryCurrentState;
	}

	/**
	 * Stores the new state as given; the null check is made only in the constructor.
	 */
	public void setBatteryCurrentState(CheckSensor.State detectionCurrentState) {
		this.batteryCurrentState = detectionCurrentState;
	}


	@Override
	public String toString() {
		return "DetectionBatteryConfiguration [batterySensorId=" + batterySensorId + ", batteryCurrentState=" + batteryCurrentState + ", toString()=" + super.toString() + "]";
	}

}
