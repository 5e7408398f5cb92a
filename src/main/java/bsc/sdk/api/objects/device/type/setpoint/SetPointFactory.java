/*
 * Builds setpoint devices from configuration objects. createInstance picks a builder by the
 * configuration's device type. Each builder starts from createSetPoint, which makes a basic device
 * with one setpoint value sensor. Some builders then add an operating-mode or
 * operating-mode-restriction sensor, a priority sensor, or both. The static helpers share one
 * default factory, created lazily on first use or replaced through setDefaultFactory.
 */
package bsc.sdk.api.objects.device.type.setpoint;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.api.modules.core.model.sensor.state.OperatingModeRestriction;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.api.modules.core.model.sensor.value.SetPointSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.setpoint.configuration.SetPointConfiguration;
import bsc.sdk.api.objects.device.type.setpoint.configuration.SetPointOperatingModeConfiguration;
import bsc.sdk.api.objects.device.type.setpoint.configuration.SetPointOperatingModePriorityConfiguration;
import bsc.sdk.api.objects.device.type.setpoint.configuration.SetPointOperatingModeRestrictionConfiguration;
import bsc.sdk.api.objects.device.type.setpoint.configuration.SetPointOperatingModeRestrictionPriorityConfiguration;
import bsc.sdk.api.objects.device.type.setpoint.configuration.SetPointPriorityConfiguration;

public class SetPointFactory extends DeviceFactory {

	/**
	 * Shared by getDefaultFactory and createNewInstance; stays null until first requested or set.
	 */
	private static SetPointFactory defaultFactory = null;

	/**
	 * Lazily creates the default on the first call. If null is passed to setDefaultFactory, the
	 * next call here builds a new one.
	 */
	public static SetPointFactory getDefaultFactory() {
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Lets callers install a subclass so that createNewInstance uses its overridden builders.
	 */
	public static void setDefaultFactory(SetPointFactory factory) {
		defaultFactory = factory;
	}

	public static SetPointFactory createDefaultFactory() {
		return new SetPointFactory();
	}

	/**
	 * Static shortcut that routes through whatever factory getDefaultFactory currently returns.
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	/**
	 * Casts the configuration to the class that matches its device type. A configuration whose
	 * class does not match its type throws ClassCastException. A null device type throws
	 * NullPointerException from the switch. Any type not listed, for example a heater control
	 * type, returns null.
	 */
	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		switch (deviceConfiguration.getDeviceType()) {
			case SetPoint:
				return createSetPoint((SetPointConfiguration) deviceConfiguration);
			case SetPointOperatingMode:
				return createSetPointOperatingMode((SetPointOperatingModeConfiguration) deviceConfiguration);
			case SetPointOperatingModePriority:
				return createSetPointOperatingModePriority((SetPointOperatingModePriorityConfiguration) deviceConfiguration);
			case SetPointOperatingModeRestriction:
				return createSetPointOperatingModeRestriction((SetPointOperatingModeRestrictionConfiguration) deviceConfiguration);
			case SetPointOperatingModeRestrictionPriority:
				return createSetPointOperatingModeRestrictionPriority((SetPointOperatingModeRestrictionPriorityConfiguration) deviceConfiguration);
			case SetPointPriority:
				return createSetPointPriority((SetPointPriorityConfiguration) deviceConfiguration);
		}
		return null;
	}

	/**
	 * Every builder below calls this first. So each of the five configuration classes they accept
	 * must extend SetPointConfiguration, and the setpoint sensor is always added before any other
	 * sensor. The setpoint sensor takes the device id from the configuration, while later sensors
	 * take it from the built device.
	 */
	protected Device createSetPoint(SetPointConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		SetPointSensor sensor = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(),
				sensor);
		device.addSensor(sensor);
		return device;
	}

	/**
	 * Setpoint device plus one OperatingMode sensor, filled with the configured sensor id and
	 * state.
	 */
	protected Device createSetPointOperatingMode(SetPointOperatingModeConfiguration deviceConfiguration) {
		Device device = createSetPoint(deviceConfiguration);
		OperatingMode op = new OperatingMode(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeSensorId(),
				deviceConfiguration.getOperatingModeState(), op);
		device.addSensor(op);
		return device;
	}

	/**
	 * The operating-mode sensor is added before the priority sensor. So the resulting device holds
	 * setpoint, operating mode and priority sensors in that order.
	 */
	protected Device createSetPointOperatingModePriority(
			SetPointOperatingModePriorityConfiguration deviceConfiguration) {
		Device device = createSetPoint(deviceConfiguration);
		OperatingMode op = new OperatingMode(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeSensorId(),
				deviceConfiguration.getOperatingModeState(), op);
		device.addSensor(op);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(),
				deviceConfiguration.getPriorityState(), p);
		device.addSensor(p);
		return device;
	}

	/**
	 * Same as createSetPointOperatingMode, but it adds an OperatingModeRestriction sensor with the
	 * restriction id and state, not an OperatingMode sensor.
	 */
	protected Device createSetPointOperatingModeRestriction(
			SetPointOperatingModeRestrictionConfiguration deviceConfiguration) {
		Device device = createSetPoint(deviceConfiguration);
		OperatingModeRestriction opr = new OperatingModeRestriction(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeRestrictionSensorId(),
				deviceConfiguration.getOperatingModeRestrictionState(), opr);
		device.addSensor(opr);
		return device;
	}

	/**
	 * Setpoint, then operating-mode restriction, then priority: three sensors added in this order.
	 */
	protected Device createSetPointOperatingModeRestrictionPriority(
			SetPointOperatingModeRestrictionPriorityConfiguration deviceConfiguration) {
		Device device = createSetPoint(deviceConfiguration);
		OperatingModeRestriction opr = new OperatingModeRestriction(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeRestrictionSensorId(),
				deviceConfiguration.getOperatingModeRestrictionState(), opr);
		device.addSensor(opr);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(),
				deviceConfiguration.getPriorityState(), p);
		device.addSensor(p);
		return device;
	}

	/**
	 * Setpoint device plus only a priority sensor, with no operating-mode sensor of either kind.
	 */
	protected Device createSetPointPriority(SetPointPriorityConfiguration deviceConfiguration) {
		Device device = createSetPoint(deviceConfiguration);
		PrioritySensor p = new PrioritySensor(device.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(),
				deviceConfiguration.getPriorityState(), p);
		device.addSensor(p);
		return device;
	}
}
