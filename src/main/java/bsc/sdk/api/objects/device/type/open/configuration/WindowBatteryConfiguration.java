/*
 * Extends the generic window configuration with a battery: the ID of the battery sensor and its
 * current BatterySensor.State. The public constructor fixes the device type to WindowBattery and
 * uses the protected constructor, which also serves subclasses such as the battery-alarm
 * configuration that pass their own type. The caller-supplied sensor type reaches the protected
 * window constructor, so it must be non-null here. The battery state and sensor ID are checked for
 * null after the superclass has built its part.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.BatterySensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;

import java.util.List;
import java.util.Objects;

public class WindowBatteryConfiguration extends GenericWindowConfiguration{

	private final String batterySensorId;

	private BatterySensor.State batteryCurrentState;

	public WindowBatteryConfiguration(Enumerations.SensorName sensorType, String deviceId, String windowSensorId,
			String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State windowCurrentState, BatterySensor.State batteryCurrentState) {
		this(Enumerations.DeviceType.WindowBattery, sensorType, deviceId, windowSensorId, batterySensorId, state, name, grpIDs, windowCurrentState, batteryCurrentState);
	}

	protected WindowBatteryConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName sensorType, String deviceId, String windowSensorId,
			String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State windowCurrentState, BatterySensor.State batteryCurrentState) {
		super(deviceType, sensorType, deviceId, windowSensorId, state, name, grpIDs, windowCurrentState);
		this.batteryCurrentState	= Objects.requireNonNull(batteryCurrentState, "batteryCurrentState must not be null!");
		this.batterySensorId	= Objects.requireNonNull(batterySensorId, "batterySensorId must not be null!");
	}

	public String getBatterySensorId() {
		return batterySensorId;
	}

	public BatterySensor.State getBatteryCurrentState() {
		return batteryCurrentState;
	}

	/**
	 * The new state replaces the old one as given; null is checked only at construction.
	 */
	public void setBatteryCurrentState(BatterySensor.State detectionCurrentState) {
		this.batteryCurrentState = detectionCurrentState;
	}


	@Override
	public String toString() {
		return "DetectionBatteryConfiguration [batterySensorId=" + batterySensorId + ", batteryCurrentState=" + batteryCurrentState + ", toString()=" + super.toString() + "]";
	}


}
