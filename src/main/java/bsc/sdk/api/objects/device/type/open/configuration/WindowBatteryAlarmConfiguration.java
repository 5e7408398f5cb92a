/*
 * Adds an alarm sensor to the window battery configuration, so one object carries the window
 * state, the battery state and the current AlarmSensor.State along with the ID of each sensor. The
 * public constructor fixes the device type to WindowBatteryAlarm and passes everything to the
 * protected constructor, which first lets the window-battery chain check its arguments and then
 * requires a non-null alarm state and alarm sensor ID. The sensor ID is final, and the alarm state
 * is replaced through setAlarmCurrentState without a further null check.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.AlarmSensor;
import bsc.api.modules.core.model.sensor.state.BatterySensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;

import java.util.List;
import java.util.Objects;

public class WindowBatteryAlarmConfiguration extends WindowBatteryConfiguration{

	private final String alarmSensorId;

	private AlarmSensor.State alarmCurrentState;

	public WindowBatteryAlarmConfiguration(Enumerations.SensorName openSensorType, String openDeviceId, String windowSensorId,
			String batterySensorId, String alarmSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State windowCurrentState, BatterySensor.State batteryCurrentState, AlarmSensor.State alarmCurrentState) {
		this(Enumerations.DeviceType.WindowBatteryAlarm, openSensorType, openDeviceId, windowSensorId, batterySensorId, alarmSensorId, state, name, grpIDs, windowCurrentState, batteryCurrentState, alarmCurrentState);
	}

	protected WindowBatteryAlarmConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName openSensorType, String openDeviceId, String windowSensorId,
			String batterySensorId, String alarmSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State windowCurrentState, BatterySensor.State batteryCurrentState, AlarmSensor.State alarmCurrentState) {
		super(deviceType, openSensorType, openDeviceId, windowSensorId, batterySensorId, state, name, grpIDs, windowCurrentState, batteryCurrentState);
		this.alarmCurrentState	= Objects.requireNonNull(alarmCurrentState, "alarmCurrentState must not be null!");
		this.alarmSensorId	= Objects.requireNonNull(alarmSensorId, "alarmSensorId must not be null!");
	}

	public String getAlarmSensorId() {
		return alarmSensorId;
	}

	public AlarmSensor.State getAlarmCurrentState() {
		return alarmCurrentState;
	}

	public void setAlarmCurrentState(AlarmSensor.State alarmCurrentState) {
		this.alarmCurrentState = alarmCurrentState;
	}

	@Override
	public String toString() {
		// The printed form starts with the alarm fields and then nests the parent's text, which in
		// turn nests the window base class's text.
		return "DetectionBatteryConfiguration [batterySensorId=" + alarmSensorId + ", alarmCurrentState=" + alarmCurrentState
				+ ", toString()=" + super.toString() + "]";
	}

}
