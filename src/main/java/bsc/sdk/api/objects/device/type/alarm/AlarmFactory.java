/*
 * Turns a device configuration into an alarm device. createInstance switches on the
 * configuration's device type, casts the configuration to the matching class and calls a builder.
 * Each builder starts from a basic device and adds state or value sensors, filling them from the
 * configuration's ids and states. The Smartguard_Window, AlarmSiren and SpecialAlarm builders also
 * set the device type. A lazily created default factory backs the static createNewInstance, and
 * setDefaultFactory can swap in a subclass that overrides createInstance.
 */
package bsc.sdk.api.objects.device.type.alarm;

import bsc.api.Enumerations.DeviceType;
import bsc.api.Enumerations.SensorName;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.AlarmSensor;
import bsc.api.modules.core.model.sensor.state.AlarmSirenMonitored;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.api.modules.core.model.sensor.state.enabled.AlarmEnabled;
import bsc.api.modules.core.model.sensor.state.enabled.PreAlarmEnabled;
import bsc.api.modules.core.model.sensor.state.trigger.AlarmTrigger;
import bsc.api.modules.core.model.sensor.state.trigger.PreAlarmTrigger;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.alarm.configuration.AlarmRelayConfiguration;
import bsc.sdk.api.objects.device.type.alarm.configuration.AlarmSirenConfiguration;
import bsc.sdk.api.objects.device.type.alarm.configuration.GenericAlarmConfiguration;
import bsc.sdk.api.objects.device.type.alarm.configuration.SmartGuadAlarmConfiguration;
import bsc.sdk.api.objects.device.type.alarm.configuration.SpecialAlarmConfiguration;

public class AlarmFactory extends DeviceFactory {

	/** Default-Factory für Alarme */
	private static AlarmFactory defaultFactory = null;

	/**
	 * @return das Default-Objekt
	 */
	public static AlarmFactory getDefaultFactory() {
		// The default is created on first use. A factory set through setDefaultFactory before this
		// call is kept, and setting null makes the next call build a fresh one.
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Überschreibe Default-Factory
	 * 
	 * @param factory
	 */
	public static void setDefaultFactory(AlarmFactory factory) {
		defaultFactory = factory;
	}

	/**
	 * @return Erzeuge eine Default-Factory für Alarme
	 */
	public static AlarmFactory createDefaultFactory() {
		return new AlarmFactory();
	}

	/**
	 * Erzeuge ein neues Device
	 * 
	 * @param deviceConfiguration
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		// Delegates to whichever factory is the default at the time of the call, so a replacement
		// set through setDefaultFactory decides what gets built.
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Each cast assumes that the configuration's class matches its device type; a mismatch
		// throws ClassCastException. For example, AlarmSiren with an AlarmSirenConfiguration
		// yields a device with one AlarmSirenMonitored sensor. Any other type falls to the default
		// and returns null, so callers must check the result.
		switch (deviceConfiguration.getDeviceType()) {
		case SpecialAlarm:
			return createSpecialAlarm((SpecialAlarmConfiguration) deviceConfiguration);
		case AlarmRelay:
			return createAlarmRelay((AlarmRelayConfiguration) deviceConfiguration);
		case GenericAlarm:
			return createGenericAlarm((GenericAlarmConfiguration) deviceConfiguration);
		case AlarmSiren:
			return createAlarmSiren((AlarmSirenConfiguration) deviceConfiguration);
		case Smartguard_Window:
			return createSmartguardAlarm((SmartGuadAlarmConfiguration) deviceConfiguration);
		default:
			break;
		}
		return null;
	}

	/**
	 * Builds a window device with six sensors: window state, alarm trigger, pre-alarm trigger,
	 * alarm enablement, pre-alarm enablement and energy storage. Each sensor takes its own id and
	 * state from the configuration.
	 */
	private ADevice createSmartguardAlarm(SmartGuadAlarmConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		// create window
		WindowSensor windowSensor = new WindowSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(SensorName.Window, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), windowSensor);
		device.addSensor(windowSensor);

		// create alarmState
		AlarmTrigger alarmTrigger = new AlarmTrigger(device.getDeviceID());
		fillStateSensor(SensorName.Trigger, deviceConfiguration.getIdAlarm(), deviceConfiguration.getAlarmState(), alarmTrigger);
		device.addSensor(alarmTrigger);

		// create pre alarmState
		PreAlarmTrigger preAlarmTrigger = new PreAlarmTrigger(device.getDeviceID());
		fillStateSensor(SensorName.PreAlarmTrigger, deviceConfiguration.getIdPreAlarm(), deviceConfiguration.getPreAlarmState(), preAlarmTrigger);
		device.addSensor(preAlarmTrigger);

		// create alarmSetting
		AlarmEnabled alarmSetting = new AlarmEnabled(device.getDeviceID());
		fillStateSensor(SensorName.Enabled, deviceConfiguration.getIdAlarmSetting(), deviceConfiguration.getAlarmSettingState(), alarmSetting);
		device.addSensor(alarmSetting);

		// create pre alarmSetting
		PreAlarmEnabled preAlarmEnabled = new PreAlarmEnabled(device.getDeviceID());
		fillStateSensor(SensorName.PreAlarmEnabled, deviceConfiguration.getIdPreAlarmSetting(), deviceConfiguration.getPreAlarmSettingState(), preAlarmEnabled);
		device.addSensor(preAlarmEnabled);

		// create energy storage
		ElectricitySensor electricitySensor = new ElectricitySensor(device.getDeviceID());
		// Unlike the five sensors before it, the energy storage reading is filled through
		// fillValueSensor, from a value getter.
		fillValueSensor(SensorName.EnergyStorage, deviceConfiguration.getIdEnergyState(), deviceConfiguration.getEnergyValueState(), electricitySensor);
		device.addSensor(electricitySensor);

		// fill deviceType
		device.setDeviceType(DeviceType.Smartguard_Window);
		return device;
	}

	private ADevice createAlarmSiren(AlarmSirenConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		// alarm on/off
		AlarmSirenMonitored alarmON = new AlarmSirenMonitored(device.getDeviceID());
		// The siren's on/off sensor takes the configuration's main sensor id and current state and
		// is filed under SensorName.Alarm.
		fillStateSensor(SensorName.Alarm, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), alarmON);
		device.addSensor(alarmON);
		// fill deviceType
		device.setDeviceType(DeviceType.AlarmSiren);
		return device;
	}

	private ADevice createSpecialAlarm(SpecialAlarmConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		// create Trigger
		AlarmTrigger alarmTrigger = new AlarmTrigger(device.getDeviceID());
		fillStateSensor(SensorName.Trigger, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), alarmTrigger);
		device.addSensor(alarmTrigger);

		// create AlarmEnabled
		AlarmEnabled alarmEnabled = new AlarmEnabled(device.getDeviceID());
		// The enabled sensor uses its own id and state from the configuration, apart from the
		// trigger's main sensor id and current state.
		fillStateSensor(SensorName.Alarm, deviceConfiguration.getAlarmEnabledId(), deviceConfiguration.getAlarmEnabledState(), alarmEnabled);
		device.addSensor(alarmEnabled);

		// fill deviceType
		device.setDeviceType(DeviceType.SpecialAlarm);

		return device;
	}

	private ADevice createAlarmRelay(AlarmRelayConfiguration deviceConfiguration) {
		// Starts from the generic alarm device, so the relay device holds the AlarmSensor built
		// there plus the OnSensor added below. Passing the relay configuration here requires
		// AlarmRelayConfiguration to be a GenericAlarmConfiguration.
		Device device = createGenericAlarm(deviceConfiguration);

		// Add OnSensor
		OnSensor sensor = new OnSensor(device.getDeviceID());
		fillStateSensor(SensorName.Relay, deviceConfiguration.getAlarmSensorId(), deviceConfiguration.getAlarmState(), sensor);
		device.addSensor(sensor);

		return device;
	}

	/**
	 * Protected and returning Device rather than ADevice, so that subclasses and createAlarmRelay
	 * can add more sensors to the result.
	 */
	protected Device createGenericAlarm(GenericAlarmConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		// The switch has only a default branch, so every sensor type builds a single AlarmSensor,
		// named by the parent of the configuration's sensor type.
		switch (deviceConfiguration.getSensorType()) {
		default:
			AlarmSensor sensor = new AlarmSensor(deviceConfiguration.getDeviceID());
			fillStateSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
			device.addSensor(sensor);
			break;
		}

		return device;
	}
}
