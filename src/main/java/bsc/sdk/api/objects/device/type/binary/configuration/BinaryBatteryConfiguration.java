/*
 * Settings for a binary device that also reports battery state. The digital sensor's id and state
 * go to GenericBinaryConfiguration, and the battery sensor's id and current CheckSensor.State are
 * kept here so that BinaryFactory can build a separate battery sensor.
 */
package bsc.sdk.api.objects.device.type.binary.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.state.DigitalSensor;

import java.util.List;
import java.util.Objects;

public class BinaryBatteryConfiguration extends GenericBinaryConfiguration {

	private final String batterySensorId;
	private CheckSensor.State batteryCurrentState;

	public BinaryBatteryConfiguration(String deviceId, String sensorId, String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, DigitalSensor.State currentState,
					CheckSensor.State batteryCurrentState) {
		// Defaults the type to BinaryBattery, which BinaryFactory maps to its binary-plus-battery
		// builder.
		this(Enumerations.DeviceType.BinaryBattery, deviceId, sensorId, batterySensorId, state, name, grpIDs, currentState, batteryCurrentState);
	}

	protected BinaryBatteryConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
					DigitalSensor.State currentState, CheckSensor.State batteryCurrentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// Both battery fields are required at construction. A null throws NullPointerException
		// with the given message before the object can be used.
		this.batterySensorId = Objects.requireNonNull(batterySensorId, "batteryId must not be null!");
		this.batteryCurrentState = Objects.requireNonNull(batteryCurrentState, "batteryCurrentState must not be null!");
	}

	public CheckSensor.State getBatteryCurrentState() {
		return batteryCurrentState;
	}

	/**
	 * Unlike the constructor, this setter accepts null.
	 */
	public void setBatteryCurrentState(CheckSensor.State batteryCurrentState) {
		this.batteryCurrentState = batteryCurrentState;
	}

	public String getBatterySensorId() {
		return batterySensorId;
	}

	@Override
	public String toString() {
		// Includes the parent's text, which itself wraps the inherited state, so the output nests
		// two levels deep.
		return "BinaryBatteryConfiguration [batterySensorId=" + batterySensorId + ", batteryCurrentState=" + batteryCurrentState + ", toString()=" + super.toString() + "]";
	}
}
