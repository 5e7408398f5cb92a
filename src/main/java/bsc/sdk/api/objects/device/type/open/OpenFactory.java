/*
 * Creates devices whose main sensor reports an open-type or window state, optionally with battery,
 * voltage, alarm or access sensors added. The static createNewInstance forwards to a shared
 * default factory, created on first use unless one was installed through setDefaultFactory. A
 * subclass that overrides the protected builders can therefore change what every static call
 * produces. createInstance picks a builder by device type and casts the configuration to the
 * matching class. The builders compose: each calls createGenericOpen, createGenericWindow or
 * another builder in a chain through them, then appends its own sensors.
 */
package bsc.sdk.api.objects.device.type.open;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.AlarmSensor;
import bsc.api.modules.core.model.sensor.state.BatterySensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.api.modules.core.model.sensor.state.check.BatteryCheck;
import bsc.api.modules.core.model.sensor.state.open.Contact;
import bsc.api.modules.core.model.sensor.state.open.Valve;
import bsc.api.modules.core.model.sensor.state.open.contact.DoorContact;
import bsc.api.modules.core.model.sensor.state.open.contact.MagnetContact;
import bsc.api.modules.core.model.sensor.state.open.contact.WindowContact;
import bsc.api.modules.core.model.sensor.value.BatteryValue;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.GenericLockConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.GenericOpenConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.GenericWindowConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.OpenBatteryChargeValueConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.OpenBatteryChargeValueEnergyStorageConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.OpenBatteryConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.WindowBatteryAlarmConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.WindowBatteryConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.WindowVoltageConfiguration;
import bsc.sdk.api.objects.device.type.open.configuration.WindowVoltageVibrationConfiguration;

public class OpenFactory extends DeviceFactory {
	/**
	 * Shared instance used by the static entry point; null means none has been created or
	 * installed yet.
	 */
	private static OpenFactory defaultFactory = null;
	
	/**
	 * Creates the default factory lazily. After setDefaultFactory(null), the next call creates a
	 * fresh plain OpenFactory.
	 */
	public static OpenFactory getDefaultFactory() {
		if(defaultFactory == null ) {
			defaultFactory = OpenFactory.createDefaultFactory();
		}
		return defaultFactory;
	}
	
	/**
	 * Replaces the instance that createNewInstance delegates to. Since OpenFactory is not final,
	 * this may be a subclass with overridden builders.
	 */
	public static void setDefaultFactory(OpenFactory factory) {	
		defaultFactory = factory;
	}
	
    public static OpenFactory createDefaultFactory()
    {
        return new OpenFactory();
    }
    
    public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration)
    {
    	return (OpenFactory.getDefaultFactory()).createInstance(deviceConfiguration);
    }
   
    /**
     * Returns null for any device type without a case. Each cast assumes that the configuration
     * object matches its device type; a mismatched pair throws ClassCastException. A null device
     * type makes the enum switch throw NullPointerException.
     */
    @Override
    public ADevice createInstance(ADeviceConfiguration deviceConfiguration)
    {
    	ADevice ret = null;
    	
    	switch(deviceConfiguration.getDeviceType())
    	{
    	case GenericWindow: 	ret =  createGenericWindow((GenericWindowConfiguration)deviceConfiguration);
    							break;
    	case GenericOpen: 	    ret =  createGenericOpen((GenericOpenConfiguration)deviceConfiguration);
    							break;
    	case GenericLock:       ret = createBurgSchloss((GenericLockConfiguration) deviceConfiguration);
    							break;
    	case OpenBattery:       ret = createOpenBattery((OpenBatteryConfiguration) deviceConfiguration);
    							break;
    	case OpenVoltage:       ret = createOpenCharge((OpenBatteryChargeValueConfiguration) deviceConfiguration);
    							break;
    	case WindowBattery:     ret = createWindowBattery((WindowBatteryConfiguration) deviceConfiguration);
    							break;
    	case WindowBatteryAlarm:ret = createWindowBatteryAlarm((WindowBatteryAlarmConfiguration) deviceConfiguration);
    							break;
    	case WindowVoltage:     ret = createWindowVoltage((WindowVoltageConfiguration) deviceConfiguration);
    	                        break;
    	case WindowVoltageVibration: ret = createWindowVoltageVibration((WindowVoltageVibrationConfiguration) deviceConfiguration);
    	                        break;

    	default: break;
    	}
    	return ret;
    }

	/**
	 * Picks the OpenSensor subclass from the configuration's sensor type and falls back to a plain
	 * OpenSensor for types without a case; a sensor type of VALVE, for instance, yields a Valve.
	 * The sensor is named after the sensor type's parent rather than a fixed SensorName.
	 * createBurgSchloss, createOpenBattery and createOpenCharge all start here, so their
	 * configurations must carry a sensor type too.
	 */
	protected Device createGenericOpen(GenericOpenConfiguration deviceConfiguration)
	{
		Device device = createBasicDevice(deviceConfiguration);
		
        OpenSensor sensor = null;
        switch (deviceConfiguration.getSensorType()) {
        	case CONTACT: 			sensor = new Contact(deviceConfiguration.getDeviceID());
        							break;
            case DOOR_CONTACT: 		sensor = new DoorContact(deviceConfiguration.getDeviceID());
									break;
            case MAGNET_CONTACT: 	sensor = new MagnetContact(deviceConfiguration.getDeviceID());
            						break;
            case WINDOW_CONTACT: 	sensor = new WindowContact(deviceConfiguration.getDeviceID());
            						break;
            case VALVE: 			sensor = new Valve(deviceConfiguration.getDeviceID());
            						break;
            default:
            							sensor = new OpenSensor(deviceConfiguration.getDeviceID());
                                        break;
        }
        fillStateSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
        device.addSensor(sensor);
		
		return device;
	}
	
	/**
	 * Base for the window builders: a device with a single WindowSensor named Window.
	 */
	protected Device createGenericWindow(GenericWindowConfiguration deviceConfiguration)
	{
		Device device = createBasicDevice(deviceConfiguration);
		
        WindowSensor sensor = new WindowSensor(deviceConfiguration.getDeviceID());
        fillStateSensor(Enumerations.SensorName.Window, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
        device.addSensor(sensor);
		
		return device;
	}
	
	/**
	 * Builds on createGenericOpen, then adds two sensors after the open sensor. A BatteryValue is
	 * filled as a value sensor named Voltage from the charge-state settings, and an EnabledSensor
	 * named Enabled holds the access-control state.
	 */
	protected Device createBurgSchloss(GenericLockConfiguration deviceConfiguration)
	{
        Device device = createGenericOpen(deviceConfiguration);

        BatteryValue battery = new BatteryValue(device.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getChargeStateSensorID(), deviceConfiguration.getChargeState(), battery);
        device.addSensor(battery);

        EnabledSensor access = new EnabledSensor(deviceConfiguration.getDeviceID());
        fillStateSensor(Enumerations.SensorName.Enabled, deviceConfiguration.getAccessControlStateSensorID(), deviceConfiguration.getAccessControlState(), access);
        device.addSensor(access);

        return device;
    }

    /**
     * Appends a BatteryCheck state sensor named Battery after the open sensor.
     */
    protected Device createOpenBattery(OpenBatteryConfiguration deviceConfiguration) {
        Device device = createGenericOpen(deviceConfiguration);

        BatteryCheck battery = new BatteryCheck(device.getDeviceID());
        fillStateSensor(Enumerations.SensorName.Battery, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentState(), battery);
        device.addSensor(battery);

        return device;
    }

    /**
     * Always adds an ElectricitySensor named Voltage. When the configuration is the energy-storage
     * subclass, a second ElectricitySensor named EnergyStorage is added, so an OpenVoltage device
     * carries one or two electricity sensors depending on the configuration class passed in.
     */
    protected Device createOpenCharge(OpenBatteryChargeValueConfiguration deviceConfiguration) {
        Device device = createGenericOpen(deviceConfiguration);

        ElectricitySensor sensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentValue(), sensor);
        device.addSensor(sensor);

        if (deviceConfiguration instanceof OpenBatteryChargeValueEnergyStorageConfiguration) {
            OpenBatteryChargeValueEnergyStorageConfiguration config = (OpenBatteryChargeValueEnergyStorageConfiguration) deviceConfiguration;
            ElectricitySensor esSensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
            fillValueSensor(Enumerations.SensorName.EnergyStorage, config.getEnergyStorageSensorId(), config.getEnergyStorageCurrentValue(), esSensor);
            device.addSensor(esSensor);
        }

        return device;
    }

    /**
     * Adds a BatterySensor state sensor named WindowBattery after the window sensor.
     */
    protected Device createWindowBattery(WindowBatteryConfiguration deviceConfiguration) {
        Device device = createGenericWindow(deviceConfiguration);

        BatterySensor battery = new BatterySensor(device.getDeviceID());
        fillStateSensor(Enumerations.SensorName.WindowBattery, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentState(), battery);
        device.addSensor(battery);

        return device;
    }

    /**
     * Chains through createWindowBattery and createGenericWindow, so the result holds the window,
     * WindowBattery and WindowAlarm sensors in that order.
     */
    protected Device createWindowBatteryAlarm(WindowBatteryAlarmConfiguration deviceConfiguration) {
        Device device = createWindowBattery(deviceConfiguration);

        AlarmSensor alarm = new AlarmSensor(device.getDeviceID());
        fillStateSensor(Enumerations.SensorName.WindowAlarm, deviceConfiguration.getAlarmSensorId(), deviceConfiguration.getAlarmCurrentState(), alarm);
        device.addSensor(alarm);

        return device;
    }

    /**
     * Unlike createWindowBattery, the battery reading here is a value sensor:
     * getBatteryCurrentState is passed to fillValueSensor as value settings under the name
     * Voltage.
     */
    protected Device createWindowVoltage(WindowVoltageConfiguration deviceConfiguration) {
        Device device = createGenericWindow(deviceConfiguration);

        ElectricitySensor voltage = new ElectricitySensor(device.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentState(), voltage);
        device.addSensor(voltage);

        return device;
    }

    /**
     * Builds on createWindowVoltage and adds a TriggerSensor under the WindowAlarm name.
     * createWindowBatteryAlarm gives its AlarmSensor that same name, so the name alone does not
     * distinguish the two sensor classes.
     */
    protected Device createWindowVoltageVibration(WindowVoltageVibrationConfiguration deviceConfiguration) {
        Device device = createWindowVoltage(deviceConfiguration);

        TriggerSensor vibration = new TriggerSensor(device.getDeviceID());
        fillStateSensor(Enumerations.SensorName.WindowAlarm, deviceConfiguration.getAlarmSensorId(), deviceConfiguration.getAlarmCurrentState(), vibration);
        device.addSensor(vibration);

        return device;
    }
	

}
