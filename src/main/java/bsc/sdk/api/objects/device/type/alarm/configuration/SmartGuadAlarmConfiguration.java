/*
 * Bundles the setup data for a device whose main sensor reports a window state and which also
 * exposes alarm and pre-alarm trigger sensors, their enable settings and an energy value, each
 * under its own sensor id. The caller supplies the device type, so one class can serve several
 * device types. Values are stored once at construction and read back through getters, and none of
 * the arguments is checked for null.
 */
package bsc.sdk.api.objects.device.type.alarm.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class SmartGuadAlarmConfiguration extends AStateDeviceConfiguration<WindowSensor.State> {
	
	/**
	 * Sensor ids, each paired with the state field of the same role below: idAlarm with
	 * alarmState, idPreAlarm with preAlarmState, idAlarmSetting and idPreAlarmSetting with the two
	 * enable states, and idEnergyState with energyValue.
	 */
	private String idAlarm;
	private String idPreAlarm;
	private String idAlarmSetting;
	private String idPreAlarmSetting;
	private String idEnergyState;
	
	private TriggerSensor.State alarmState;
	private TriggerSensor.State preAlarmState;
	private EnabledSensor.State alarmSettingState;
	private EnabledSensor.State preAlarmSettingState;

	private ValueSettings energyValue;

	public SmartGuadAlarmConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
									   WindowSensor.State currentState, String idAlarm, TriggerSensor.State alarmState, String idPreAlarm, TriggerSensor.State preAlarmState,
									   String idAlarmSetting, EnabledSensor.State alarmSettingState, String idPreAlarmSetting, EnabledSensor.State preAlarmSettingState,
									   String idEnergyState, ValueSettings energyValue) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		this.idAlarm = idAlarm;
		this.idPreAlarm = idPreAlarm;
		this.idAlarmSetting = idAlarmSetting;
		this.idPreAlarmSetting = idPreAlarmSetting;
		this.idEnergyState = idEnergyState;
		this.alarmState = alarmState;
		this.preAlarmState = preAlarmState;
		this.alarmSettingState = alarmSettingState;
		this.preAlarmSettingState = preAlarmSettingState;
		this.energyValue = energyValue;
	}

	public String getIdAlarm() {
		return idAlarm;
	}

	public String getIdPreAlarm() {
		return idPreAlarm;
	}

	public String getIdAlarmSetting() {
		return idAlarmSetting;
	}

	public String getIdPreAlarmSetting() {
		return idPreAlarmSetting;
	}

	public TriggerSensor.State getAlarmState() {
		return alarmState;
	}

	public TriggerSensor.State getPreAlarmState() {
		return preAlarmState;
	}

	public EnabledSensor.State getAlarmSettingState() {
		return alarmSettingState;
	}

	public EnabledSensor.State getPreAlarmSettingState() {
		return preAlarmSettingState;
	}

	public String getIdEnergyState() {
		return idEnergyState;
	}

	/**
	 * Returns the energy value settings that belong to the sensor named by idEnergyState.
	 */
	public ValueSettings getEnergyValueState() {
		return energyValue;
	}
}
