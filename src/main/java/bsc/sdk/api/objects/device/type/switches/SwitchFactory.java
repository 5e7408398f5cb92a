/*
 * Turns a switch-style device configuration into a Device with its sensors attached.
 * createInstance reads the configuration's device type, casts the configuration to the matching
 * class and calls one builder. Each builder starts from createBasicDevice or from another builder
 * and then adds sensors filled by fillStateSensor or fillValueSensor. A single static default
 * factory is shared: getDefaultFactory creates it on first use, setDefaultFactory replaces it, and
 * createNewInstance routes through it. Device types with no case return null.
 */
package bsc.sdk.api.objects.device.type.switches;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.api.modules.core.model.sensor.state.on.RelayOn;
import bsc.api.modules.core.model.sensor.state.on.RelaySwitchOn;
import bsc.api.modules.core.model.sensor.state.on.SummerSettingOn;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;
import bsc.api.modules.core.model.sensor.value.SceneSwitch;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.GenericOnConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.GenericOnPriorityConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.SceneSwitchConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.SwitchEnergyBowConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.TwoChannelOnPriorityConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.TwoRockerConfiguration;
import bsc.sdk.api.objects.device.type.switches.configuration.TwoRockerEnergyBowConfiguration;

public class SwitchFactory extends DeviceFactory {
	/**
	 * Stays null until the first getDefaultFactory call or until setDefaultFactory installs a
	 * factory.
	 */
	private static SwitchFactory defaultFactory = null;

	/**
	 * @return the default factory instance
	 */
	public static SwitchFactory getDefaultFactory() {
		// Creates the factory on first use; after setDefaultFactory(null), the next call builds a
		// fresh default again.
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * @param factory the new default factory
	 */
	public static void setDefaultFactory(final SwitchFactory factory) {
		// Later createNewInstance calls use this factory, so a subclass installed here that
		// overrides the protected builders changes how every device is built.
		defaultFactory = factory;
	}

	/**
	 * @return a new instance of the default factory
	 */
	public static SwitchFactory createDefaultFactory() {
		return new SwitchFactory();
	}

	/**
	 * @param deviceConfiguration the device configuration to create a new device
	 * @return a new device or null if no device was created
	 */
	public static ADevice createNewInstance(final ADeviceConfiguration deviceConfiguration) {
		// Goes through getDefaultFactory rather than a new SwitchFactory, so a factory installed
		// with setDefaultFactory takes effect here.
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// The cast in each case assumes the configuration's class matches its device type; a
		// mismatch throws ClassCastException. Any type without a case breaks out and yields null.
		switch (deviceConfiguration.getDeviceType()) {
		case GenericOn:
			return createGenericOn((GenericOnConfiguration) deviceConfiguration);
		case GenericOnPriority:
			// Two-channel configurations report the GenericOnPriority type as well, so the class
			// check must come before the generic priority path. Otherwise they would get a single
			// channel.
			if (deviceConfiguration instanceof TwoChannelOnPriorityConfiguration) {
				return createTwoChannelPriority((TwoChannelOnPriorityConfiguration) deviceConfiguration);
			}
			return createGenericOnPriority((GenericOnPriorityConfiguration) deviceConfiguration);
		case SceneSwitch:
			return createSceneSwitch((SceneSwitchConfiguration) deviceConfiguration);
		case SwitchEnergyBow:
			return createSwitchEnergyBow((SwitchEnergyBowConfiguration) deviceConfiguration);
		case TwoRocker:
			return createTwoRocker((TwoRockerConfiguration) deviceConfiguration);
		case TwoRockerEnergyBow:
			return createTwoRockerEnergyBow((TwoRockerEnergyBowConfiguration) deviceConfiguration);
		default:
			break;
		}
		return null;
	}

	/**
	 * Builds from the basic device, not createGenericOn, so the sensor type is ignored and both
	 * channels always get SwitchOn. Four sensors are added in order: Channel1, Priority1,
	 * Channel2, Priority2. Each takes its own sensor ID and state from the configuration.
	 */
	private ADevice createTwoChannelPriority(TwoChannelOnPriorityConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		SwitchOn switchOnCh1 = new SwitchOn(device.getDeviceID());
		switchOnCh1.setSwitchType(deviceConfiguration.getSwitchType());
		fillStateSensor(Enumerations.SensorName.Channel1, deviceConfiguration.getSensorId(),
				deviceConfiguration.getCurrentState(), switchOnCh1);
		device.addSensor(switchOnCh1);
		PrioritySensor prioCh1 = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority1, deviceConfiguration.getPrioritySensorId(),
				deviceConfiguration.getPriorityState(), prioCh1);
		device.addSensor(prioCh1);
		
		SwitchOn switchOnCh2 = new SwitchOn(device.getDeviceID());
		switchOnCh2.setSwitchType(deviceConfiguration.getSwitchType());
		fillStateSensor(Enumerations.SensorName.Channel2, deviceConfiguration.getSensorIdCh2(),
				deviceConfiguration.getCurrentStateCh2(), switchOnCh2);
		device.addSensor(switchOnCh2);
		PrioritySensor prioCh2 = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority2, deviceConfiguration.getPrioritySensorIdCh2(),
				deviceConfiguration.getPriorityStateCh2(), prioCh2);
		device.addSensor(prioCh2);
		return device;
	}

	protected Device createTwoRockerEnergyBow(TwoRockerEnergyBowConfiguration deviceConfiguration) {
		// Layers on createTwoRocker, which layers on createGenericOn, so the device ends with
		// three sensors: the generic on sensor, rocker B, and this energy-bow priority sensor.
		Device device = createTwoRocker(deviceConfiguration);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.EnergyBow, deviceConfiguration.getEnergyBowSensorId(),
				deviceConfiguration.getEnergyBowState(), p);
		device.addSensor(p);
		return device;
	}

	protected Device createTwoRocker(TwoRockerConfiguration deviceConfiguration) {
		// Rocker A comes from the generic builder. Rocker B is then added as a SwitchOn named On,
		// and unlike the generic path no switch type is set on it.
		Device device = createGenericOn(deviceConfiguration);
		SwitchOn p = new SwitchOn(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.On, deviceConfiguration.getRockerBSensorId(),
				deviceConfiguration.getRockerBState(), p);
		device.addSensor(p);
		return device;
	}

	protected Device createSwitchEnergyBow(SwitchEnergyBowConfiguration deviceConfiguration) {
		Device device = createGenericOn(deviceConfiguration);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.EnergyBow, deviceConfiguration.getEnergyBowSensorId(),
				deviceConfiguration.getEnergyBowState(), p);
		device.addSensor(p);
		return device;
	}

	protected Device createSceneSwitch(SceneSwitchConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		// Created with the configuration's device ID. It is filled from value settings rather than
		// a state, since fillValueSensor is used.
		SceneSwitch sensor = new SceneSwitch(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SceneSwitch, deviceConfiguration.getSensorId(),
				deviceConfiguration.getValueSettings(), sensor);
		device.addSensor(sensor);
		return device;
	}

	protected Device createGenericOnPriority(GenericOnPriorityConfiguration deviceConfiguration) {
		// The priority sensor is appended after the generic on sensor, so the device carries two
		// sensors.
		Device device = createGenericOn(deviceConfiguration);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(),
				deviceConfiguration.getPriorityState(), p);
		device.addSensor(p);
		return device;
	}

	protected Device createGenericOn(GenericOnConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		OnSensor sensor = null;
		// The sensor type picks the OnSensor subclass. Only SWITCH_ON and RELAY_SWITCH_ON also
		// take the configured switch type, and any other sensor type falls back to a plain
		// OnSensor.
		switch (deviceConfiguration.getSensorType()) {
		case SWITCH_ON:
			SwitchOn s = new SwitchOn(device.getDeviceID());
			s.setSwitchType(deviceConfiguration.getSwitchType());
			sensor = s;
			break;
		case RELAY_SWITCH_ON:
			RelaySwitchOn rs = new RelaySwitchOn(device.getDeviceID());
			rs.setSwitchType(deviceConfiguration.getSwitchType());
			sensor = rs;
			break;
		case PRIORITY:
			sensor = new PrioritySensor(device.getDeviceID());
			break;
		case RELAY:
			sensor = new RelayOn(device.getDeviceID());
			break;
		case SUMMER_SETTING:
			sensor = new SummerSettingOn(device.getDeviceID());
			break;
		default:
			sensor = new OnSensor(device.getDeviceID());
			break;
		}
		// The sensor name comes from the sensor type's getParent(), not from a fixed name as in
		// the other builders.
		fillStateSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),
				deviceConfiguration.getCurrentState(), sensor);
		device.addSensor(sensor);
		return device;
	}
}
