/*
 * Turns a room-controller configuration into a Device that holds sensor objects, with one builder
 * method for each supported device type. createInstance reads the configuration's device type,
 * casts the configuration to the matching configuration class and hands it to a builder. Each
 * builder starts from the inherited createBasicDevice, then constructs sensors keyed by the
 * configuration's device ID, fills them and adds them in a fixed order. Optional sensors are added
 * only when the configuration object is also an instance of a richer configuration class. A lazily
 * created default factory, replaceable through setDefaultFactory, backs the static
 * createNewInstance entry point.
 */
package bsc.sdk.api.objects.device.type.roomcontroller;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.api.modules.core.model.sensor.state.OperatingModeRestriction;
import bsc.api.modules.core.model.sensor.state.ThreeStatePriority;
import bsc.api.modules.core.model.sensor.state.detection.ErrorDetection;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.api.modules.core.model.sensor.state.on.RelayOn;
import bsc.api.modules.core.model.sensor.value.SetPointSensor;
import bsc.api.modules.core.model.sensor.value.SetedSetPointActuatorSensor;
import bsc.api.modules.core.model.sensor.value.TempSensor;
import bsc.api.modules.core.model.sensor.value.ValueSensor;
import bsc.api.modules.core.model.sensor.value.temp.InnerTemp;
import bsc.api.modules.core.model.sensor.value.temp.OutherTemp;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.GenericHeaterControlConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.GenericHeaterValveControlConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.GenericVentilationControlConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.HeaterControlDetectionConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.HeaterControlThreeStatePriorityConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.HeaterControlThreeStatePriorityMinorConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.HeaterControlThreeStatePriorityMinorWithRelayConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.HeaterControlThreeStatePriorityWithRelaisConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.PriorityHeaterControlConfiguration;
import bsc.sdk.api.objects.device.type.roomcontroller.configuration.SetpointHeaterControlConfiguration;

/**
 * Extends DeviceFactory, which supplies the createBasicDevice, fillValueSensor and fillStateSensor
 * helpers called by the builders here. createInstance is overridden, so a caller holding a
 * DeviceFactory reference to this class gets room-controller devices.
 */
public class RoomControllerFactory extends DeviceFactory {

	/**
	 * Shared by all static calls; it stays null until the first getDefaultFactory call or a
	 * setDefaultFactory call.
	 */
	private static RoomControllerFactory defaultFactory = null;
	
	/**
	 * Creates the factory through createDefaultFactory on first use and returns that same instance
	 * on later calls until setDefaultFactory replaces it.
	 */
	public static RoomControllerFactory getDefaultFactory() {
		
		if (defaultFactory == null) {
			defaultFactory =  createDefaultFactory();
		}
		
		return defaultFactory;
		
	}
	
	/**
	 * Replaces the instance used by getDefaultFactory and createNewInstance, so a subclass can
	 * change how devices are built for every static caller. Passing null makes the next
	 * getDefaultFactory call build a fresh plain RoomControllerFactory.
	 */
	public static void setDefaultFactory(RoomControllerFactory factory) {
		defaultFactory = factory;
	}
	
	/**
	 * Returns a new factory on each call and does not touch defaultFactory; only getDefaultFactory
	 * stores its result.
	 */
	public static RoomControllerFactory createDefaultFactory() {
		return new RoomControllerFactory();
	}
	
	/**
	 * Static shortcut equal to getDefaultFactory().createInstance(config), so it follows whatever
	 * factory setDefaultFactory installed and returns null for device types that createInstance
	 * does not handle.
	 */
	public static ADevice createNewInstance(bsc.sdk.api.objects.device.type.ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}


	/**
	 * Dispatches on the configuration's device type. Each branch casts to the configuration class
	 * its builder expects, so a configuration whose class does not match its reported type throws
	 * ClassCastException. A device type without a case yields null rather than an exception, and a
	 * null device type makes the enum switch throw NullPointerException.
	 */
	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		
		switch (deviceConfiguration.getDeviceType()) {
			case GenericHeaterControl: 				return createGenericHeaterControl((GenericHeaterControlConfiguration)deviceConfiguration);
			case GenericHeaterValveControl: 		return createGenericHeaterValveControl((GenericHeaterValveControlConfiguration)deviceConfiguration);
			case SetpointHeaterControl: 			return createSetpointHeaterControl((SetpointHeaterControlConfiguration)deviceConfiguration);
			case HeaterControlDetection: 			return createHeaterControlDetection((HeaterControlDetectionConfiguration)deviceConfiguration);
			case PriorityHeaterControl: 			return createPriorityHeaterControl((PriorityHeaterControlConfiguration)deviceConfiguration);
			case GenericVentilationControl:			return createGenericVentilationControl((GenericVentilationControlConfiguration)deviceConfiguration);
			// The three-state priority type is cast to the minor configuration class, the type the
			// builder accepts; the richer variants are then recognised inside the builder by
			// instanceof checks.
			case HeaterControlThreeStatePriority: 	return createThreeStatePriorityHeaterControl((HeaterControlThreeStatePriorityMinorConfiguration)deviceConfiguration);
			default: 								return null;
		
		}
		
	}
	
	/**
	 * Builds temperature, setpoint, three-state priority and actuator setpoint sensors for every
	 * configuration. It adds operating mode, error detection and relay sensors only when the
	 * configuration's class calls for them. The resulting order is temperature, setpoint,
	 * priority, operating mode, error detection, actuator setpoint, relay.
	 */
	private ADevice createThreeStatePriorityHeaterControl(HeaterControlThreeStatePriorityMinorConfiguration deviceConfiguration) {
		
		bsc.api.modules.core.model.Device device = createBasicDevice(deviceConfiguration);
		
		TempSensor sensor;
		// INNER and OUTER pick the specialised temperature classes and any other sensor type falls
		// back to a plain TempSensor. In every case, fillValueSensor still receives the sensor
		// type's parent as its sensor name.
		switch (deviceConfiguration.getSensorType()) {
			case INNER: sensor = new InnerTemp(deviceConfiguration.getDeviceID()); break;
			case OUTER: sensor = new OutherTemp(deviceConfiguration.getDeviceID()); break;
			default: sensor = new TempSensor(deviceConfiguration.getDeviceID()); break;
		}
		
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),sensor);
		device.addSensor(sensor);
		
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		// Unlike most sensors, the three-state priority is filled by hand. Name, sensor ID and
		// state are set directly from the configuration instead of going through fillStateSensor.
		ThreeStatePriority priority = new ThreeStatePriority(deviceConfiguration.getDeviceID());
		priority.setName(Enumerations.SensorName.Priority.getSensorName());
		priority.setSensorID(deviceConfiguration.getPrioritySensorId());
		priority.setState(deviceConfiguration.getPrioritySensorCurrentState());
		device.addSensor(priority);
		
		// Operating mode and error detection are added only for the full three-state
		// configuration; a plain minor configuration produces a device without them.
		if (deviceConfiguration instanceof HeaterControlThreeStatePriorityConfiguration) {
			HeaterControlThreeStatePriorityConfiguration devConfig = (HeaterControlThreeStatePriorityConfiguration)deviceConfiguration;
			
			OperatingMode operatingMode = new OperatingMode(deviceConfiguration.getDeviceID());
			fillStateSensor(Enumerations.SensorName.OperatingMode, devConfig.getOperatingModeSensorId(),devConfig.getOperatingModeCurrentState(),operatingMode);
			device.addSensor(operatingMode);
			
			ErrorDetection errorDetection = new ErrorDetection(deviceConfiguration.getDeviceID());
			errorDetection.setName(Enumerations.SensorName.ErrorDetection.getSensorName());
			errorDetection.setSensorID(devConfig.getErrorModeSensorId());
			errorDetection.setState(devConfig.getErrorDetectionState());
			device.addSensor(errorDetection);
			
		}
		
		// Added for every three-state configuration, after the optional operating mode and error
		// sensors, using the actuator setpoint ID and value.
		SetedSetPointActuatorSensor setedSetpointActuator = new SetedSetPointActuatorSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetedSetpointActuator, deviceConfiguration.getActuatorSetpointSensorId(),deviceConfiguration.getActuatorSetpointValue(),setedSetpointActuator);
		device.addSensor(setedSetpointActuator);
		
		// The relay is named with SensorName.Relay and takes its ID and state from the
		// configuration's relais getters, filled by hand rather than through fillStateSensor.
		if (deviceConfiguration instanceof HeaterControlThreeStatePriorityWithRelaisConfiguration) {
			HeaterControlThreeStatePriorityWithRelaisConfiguration relaisConfig = (HeaterControlThreeStatePriorityWithRelaisConfiguration)deviceConfiguration;
			RelayOn relayOn = new RelayOn(relaisConfig.getDeviceID());
			
			relayOn.setName(Enumerations.SensorName.Relay.getSensorName());
			relayOn.setSensorID(relaisConfig.getRelaisSensorId());
			relayOn.setState(relaisConfig.getRelaisState());
			
			device.addSensor(relayOn);
			
		}
		
		// This check is independent of the previous one rather than an else branch, so a
		// configuration that is an instance of both relay classes gets a relay sensor from each.
		if (deviceConfiguration instanceof HeaterControlThreeStatePriorityMinorWithRelayConfiguration) {
			HeaterControlThreeStatePriorityMinorWithRelayConfiguration relaisConfig = (HeaterControlThreeStatePriorityMinorWithRelayConfiguration)deviceConfiguration;
			RelayOn relayOn = new RelayOn(relaisConfig.getDeviceID());
			
			relayOn.setName(Enumerations.SensorName.Relay.getSensorName());
			relayOn.setSensorID(relaisConfig.getRelaisSensorId());
			relayOn.setState(relaisConfig.getRelaisState());
			
			device.addSensor(relayOn);
			
		}
	
		return device;
		
		
	}
	
	/**
	 * Ventilation devices carry a temperature sensor, a setpoint and a fan-speed state sensor, in
	 * that order; no priority or operating mode sensor is added.
	 */
	protected Device createGenericVentilationControl(GenericVentilationControlConfiguration deviceConfiguration) {
	
		Device device = createBasicDevice(deviceConfiguration);
		
		TempSensor sensor;
		// Uses the same temperature selection as the other builders: INNER and OUTER map to their
		// own classes, and everything else maps to TempSensor.
		switch (deviceConfiguration.getSensorType()) {
			case INNER: sensor = new InnerTemp(deviceConfiguration.getDeviceID()); break;
			case OUTER: sensor = new OutherTemp(deviceConfiguration.getDeviceID()); break;
			default: sensor = new TempSensor(deviceConfiguration.getDeviceID()); break;
		}
		
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),sensor);
		device.addSensor(sensor);
		
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		FanSpeedStateSensor fanSpeed = new FanSpeedStateSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.FanSpeed,deviceConfiguration.getFanSpeedSensorId(),deviceConfiguration.getFanSpeedCurrentState(), fanSpeed);
		device.addSensor(fanSpeed);
		
		return device;
		
	}

	
	/**
	 * Builds temperature, setpoint and operating mode sensors, in that order, with no priority
	 * sensor.
	 */
	protected Device createSetpointHeaterControl(SetpointHeaterControlConfiguration deviceConfiguration) {
		
		Device device = createBasicDevice(deviceConfiguration);
		
		TempSensor sensor;
		switch (deviceConfiguration.getSensorType()) {
			case INNER: sensor = new InnerTemp(deviceConfiguration.getDeviceID()); break;
			case OUTER: sensor = new OutherTemp(deviceConfiguration.getDeviceID()); break;
			default: sensor = new TempSensor(deviceConfiguration.getDeviceID()); break;
		}
		
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),sensor);
		device.addSensor(sensor);
		
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		OperatingMode operatingMode = new OperatingMode(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeSensorId(),deviceConfiguration.getOperatingModeCurrentState(),operatingMode);
		device.addSensor(operatingMode);
		
		return device;
		
	}

	/**
	 * Adds temperature, setpoint, priority and operating mode sensors. An error detection sensor
	 * follows only when the configuration is a GenericHeaterControlErrorDeviceConfiguration;
	 * otherwise the device ends with the operating mode sensor.
	 */
	protected Device createGenericHeaterControl(GenericHeaterControlConfiguration deviceConfiguration) {
		
		Device device = createBasicDevice(deviceConfiguration);
		
		TempSensor sensor;
		switch (deviceConfiguration.getSensorType()) {
			case INNER: sensor = new InnerTemp(deviceConfiguration.getDeviceID()); break;
			case OUTER: sensor = new OutherTemp(deviceConfiguration.getDeviceID()); break;
			default: sensor = new TempSensor(deviceConfiguration.getDeviceID()); break;
		}
		
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),sensor);
		device.addSensor(sensor);
		
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		PrioritySensor p = new PrioritySensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(), deviceConfiguration.getPriorityState(),p);
		device.addSensor(p);
		
		OperatingMode operatingMode = new OperatingMode(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeSensorId(),deviceConfiguration.getOperatingModeCurrentState(),operatingMode);
		device.addSensor(operatingMode);
		
		if (deviceConfiguration instanceof bsc.sdk.api.objects.device.type.roomcontroller.configuration.GenericHeaterControlErrorDeviceConfiguration) {
			bsc.sdk.api.objects.device.type.roomcontroller.configuration.GenericHeaterControlErrorDeviceConfiguration errDevConfig 
				= (bsc.sdk.api.objects.device.type.roomcontroller.configuration.GenericHeaterControlErrorDeviceConfiguration)deviceConfiguration;
			
			// As in the three-state builder, error detection is filled by hand, using the error
			// mode sensor ID and the detection state.
			ErrorDetection errorDetection = new ErrorDetection(deviceConfiguration.getDeviceID());
			errorDetection.setName(Enumerations.SensorName.ErrorDetection.getSensorName());
			errorDetection.setSensorID(errDevConfig.getErrorModeSensorId());
			errorDetection.setState(errDevConfig.getErrorDetectionState());
			device.addSensor(errorDetection);
		}
		
		return device;
		
	}
	
	/**
	 * Follows the generic heater control sequence but inserts a valve sensor between priority and
	 * operating mode, and has no error-detection variant.
	 */
	protected Device createGenericHeaterValveControl(GenericHeaterValveControlConfiguration deviceConfiguration) {
		
		Device device = createBasicDevice(deviceConfiguration);
		
		TempSensor sensor;
		switch (deviceConfiguration.getSensorType()) {
			case INNER: sensor = new InnerTemp(deviceConfiguration.getDeviceID()); break;
			case OUTER: sensor = new OutherTemp(deviceConfiguration.getDeviceID()); break;
			default: sensor = new TempSensor(deviceConfiguration.getDeviceID()); break;
		}
		
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),sensor);
		device.addSensor(sensor);
		
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		PrioritySensor p = new PrioritySensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(), deviceConfiguration.getPriorityState(),p);
		device.addSensor(p);
		
		// The valve is a plain ValueSensor filled under SensorName.Value with the configuration's
		// valve ID and settings.
		ValueSensor valve = new ValueSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Value,deviceConfiguration.getValveSensorId(),deviceConfiguration.getValveSettings(),valve);
		device.addSensor(valve);
		
		OperatingMode operatingMode = new OperatingMode(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeSensorId(),deviceConfiguration.getOperatingModeCurrentState(),operatingMode);
		device.addSensor(operatingMode);
		
		return device;
		
	}

	/**
	 * Builds temperature, setpoint, operating mode restriction and detection state sensors, in
	 * that order.
	 */
	protected Device createHeaterControlDetection(HeaterControlDetectionConfiguration deviceConfiguration) {
		
		Device device = createBasicDevice(deviceConfiguration);
		
		TempSensor sensor;
		switch (deviceConfiguration.getSensorType()) {
			case INNER: sensor = new InnerTemp(deviceConfiguration.getDeviceID()); break;
			case OUTER: sensor = new OutherTemp(deviceConfiguration.getDeviceID()); break;
			default: sensor = new TempSensor(deviceConfiguration.getDeviceID()); break;
		}
		
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),sensor);
		device.addSensor(sensor);
		
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		// The restriction sensor is filled under SensorName.OperatingMode, the same name the
		// OperatingMode sensors in other builders use, but with the restriction's own ID and
		// state.
		OperatingModeRestriction operatingModeRestriction = new OperatingModeRestriction(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.OperatingMode, deviceConfiguration.getOperatingModeRestrictionSensorId(),deviceConfiguration.getOperatingModeRestrictionCurrentState(),operatingModeRestriction);
		device.addSensor(operatingModeRestriction);
		
		DetectionSensor detectionSensor = new DetectionSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Detection, deviceConfiguration.getDetectionSensorId(), deviceConfiguration.getDetectionCurrentState(),detectionSensor);
		device.addSensor(detectionSensor);
		
		return device;
		
	}
	
	/**
	 * This is the only builder here without a temperature sensor; it creates setpoint, priority
	 * and operating mode sensors.
	 */
	protected Device createPriorityHeaterControl(PriorityHeaterControlConfiguration deviceConfiguration) {
		
		Device device = createBasicDevice(deviceConfiguration);
		
		// The setpoint takes the configuration's general getSensorId and getValueSettings values,
		// not the dedicated setpoint getters used by the other builders.
		SetPointSensor setPoint = new SetPointSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSensorId(),deviceConfiguration.getValueSettings(),setPoint);
		device.addSensor(setPoint);
		
		PrioritySensor priority = new PrioritySensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(),deviceConfiguration.getPriorityState(), priority);
		device.addSensor(priority);
		
		OperatingMode operatingMode = new OperatingMode(deviceConfiguration.getDeviceID());
		// The operating mode ID comes from getOperatingModeCurrentStateSensorId, a different
		// getter than the one the other builders call.
		fillStateSensor(Enumerations.SensorName.OperatingMode,deviceConfiguration.getOperatingModeCurrentStateSensorId(),deviceConfiguration.getOperatingModeCurrentState(),operatingMode);
		device.addSensor(operatingMode);
				
		return device;
		
	}
}
