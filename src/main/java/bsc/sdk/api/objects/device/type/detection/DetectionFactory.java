/*
 * Turns detection-type device configurations into device models, each a basic device holding one
 * or more sensors. createInstance switches on the device type and casts the configuration to the
 * matching class. The composite builders reuse simpler ones: mode, battery and voltage devices
 * start from createGenericDetection and add one sensor, and the push-button device starts from
 * createDetectionVoltage and adds another. Because createGenericDetection is protected and called
 * virtually, overriding it in a subclass changes every composite device too. A lazily created,
 * replaceable default instance backs the static createNewInstance, and unknown device types give
 * null.
 */
package bsc.sdk.api.objects.device.type.detection;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.OilWaterSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.check.BatteryCheck;
import bsc.api.modules.core.model.sensor.state.detection.EmptyDetection;
import bsc.api.modules.core.model.sensor.state.detection.HeatingDetection;
import bsc.api.modules.core.model.sensor.state.detection.LeckageDetection;
import bsc.api.modules.core.model.sensor.state.detection.ManometerSetpointDetection;
import bsc.api.modules.core.model.sensor.state.detection.MinDetection;
import bsc.api.modules.core.model.sensor.state.detection.MoistureDetection;
import bsc.api.modules.core.model.sensor.state.detection.MotionDetection;
import bsc.api.modules.core.model.sensor.state.detection.OccupancyDetection;
import bsc.api.modules.core.model.sensor.state.detection.PresenceDetection;
import bsc.api.modules.core.model.sensor.state.detection.RainDetection;
import bsc.api.modules.core.model.sensor.state.detection.SmokeDetection;
import bsc.api.modules.core.model.sensor.state.detection.VoltageDetection;
import bsc.api.modules.core.model.sensor.state.detection.WaterDetection;
import bsc.api.modules.core.model.sensor.state.detection.presence.Seat;
import bsc.api.modules.core.model.sensor.state.detection.presence.Trap;
import bsc.api.modules.core.model.sensor.state.on.RelayOn;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.DetectionBatteryConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.DetectionModeConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.DetectionVoltageConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.DetectionVoltagePushButtonConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.GenericCheckConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.GenericDetectionConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.GenericOilWaterConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.SmokeDetectionConfiguration;
import bsc.sdk.api.objects.device.type.detection.configuration.SmokeDetectionRelaisConfiguration;

public class DetectionFactory extends DeviceFactory{
	private static DetectionFactory defaultFactory = null;
	
	public static DetectionFactory getDefaultFactory(){
		// Created on the first call. After setDefaultFactory(null), the next call builds a fresh
		// instance.
		if(defaultFactory == null)
			defaultFactory = createDefaultFactory();
		return defaultFactory;
	}
	
	public static void setDefaultFactory(DetectionFactory factory)
	{
		defaultFactory = factory;
	}
	
	public static DetectionFactory createDefaultFactory(){
		return new DetectionFactory();
	}
	
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration){
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration){
		switch (deviceConfiguration.getDeviceType()) {
			// These three device types share one builder. Smoke sensors are chosen later by the
			// configuration's class, not by this device type, so a SmokeDetection type carried by
			// a plain GenericDetectionConfiguration gets a sensor picked by its sensor type.
			case GenericDetection:
			case SmokeDetection: 
			case SmokeDetection2ndChannelRelais:
				return createGenericDetection((GenericDetectionConfiguration)deviceConfiguration);
			case GenericCheck: 
				// Each cast requires the configuration class to match its device type, otherwise
				// ClassCastException.
				return createGenericCheck((GenericCheckConfiguration)deviceConfiguration);
			case GenericOilWater: 
				return createGenericOilWater((GenericOilWaterConfiguration)deviceConfiguration);
			case DetectionMode:
				return createDetectionMode((DetectionModeConfiguration)deviceConfiguration);
			case DetectionBattery:
				return createDetectionBattery((DetectionBatteryConfiguration)deviceConfiguration);
			case DetectionVoltage:
				return createDetectionVoltage((DetectionVoltageConfiguration)deviceConfiguration);
			case DetectionVoltagePushbutton:
				return createDetectionVoltagePushbutton((DetectionVoltagePushButtonConfiguration)deviceConfiguration);
			default:
				return null;
		}
	}
	
	private Device createGenericOilWater(GenericOilWaterConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);
		OilWaterSensor sensor = new OilWaterSensor(deviceConfiguration.getDeviceID());
		// Unlike the check and detection builders, this passes the sensor type itself as the name,
		// not its parent.
		fillStateSensor(deviceConfiguration.getSensorType(), deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
		device.addSensor(sensor);
		return device;
	}

	protected Device createGenericCheck(GenericCheckConfiguration deviceConfiguration){
		Device device = createBasicDevice(deviceConfiguration);
		CheckSensor sensor;
		
		// Only BATTERY gets a dedicated subclass; every other check sensor type becomes a plain
		// CheckSensor.
		switch (deviceConfiguration.getSensorType()) {
			case BATTERY: 
				sensor = new BatteryCheck(deviceConfiguration.getDeviceID());
				break;

			default:  
				sensor = new CheckSensor(deviceConfiguration.getDeviceID());
				break;
		}
		
		// The name is the parent of the sensor type, so several check sensor types can share one
		// name.
		fillStateSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
		device.addSensor(sensor);
		
		return device;
	}
	
	protected Device createGenericDetection(GenericDetectionConfiguration deviceConfiguration){
		Device device = createBasicDevice(deviceConfiguration);
		
		// Smoke configurations bypass the sensor-type switch entirely and always get a
		// SmokeDetection sensor.
		if(deviceConfiguration instanceof SmokeDetectionConfiguration){
			SmokeDetectionConfiguration smokeDetectConfig = (SmokeDetectionConfiguration) deviceConfiguration;
			SmokeDetection smokeSensor = new SmokeDetection(deviceConfiguration.getDeviceID());
			fillStateSensor(smokeDetectConfig.getSensorType().getParent(), smokeDetectConfig.getSensorId(), smokeDetectConfig.getCurrentState(), smokeSensor);
			device.addSensor(smokeSensor);
			
			// A relay sensor is added only when the configuration is both a smoke and a relay
			// configuration. It is added after the smoke sensor, so the smoke sensor comes first.
			if(deviceConfiguration instanceof SmokeDetectionRelaisConfiguration){
				SmokeDetectionRelaisConfiguration smokeRelaisConfig = (SmokeDetectionRelaisConfiguration) deviceConfiguration;
				RelayOn relayOnSensor = new RelayOn(deviceConfiguration.getDeviceID());
				// The relay sensor is filled through setters, not fillStateSensor. Its id comes
				// from the second channel and its state from the relay state, not from the main
				// sensor id and state.
				relayOnSensor.setName(Enumerations.SensorName.Relay.getSensorName());
				relayOnSensor.setSensorID(smokeRelaisConfig.getSecondChannelId());
				relayOnSensor.setState(smokeRelaisConfig.getRelayState());
				device.addSensor(relayOnSensor);
			}
		}
		
		else{
			DetectionSensor sensor;
			
			// Picks the sensor subclass from the sensor type; any unlisted type falls back to a
			// plain DetectionSensor. SMOKE here yields a SmokeDetection without any relay, because
			// the configuration is not a smoke configuration.
			switch (deviceConfiguration.getSensorType()) {
				case EMPTY: 
					sensor = new EmptyDetection(deviceConfiguration.getDeviceID());
					break;
				case HEATING: 
					sensor = new HeatingDetection(deviceConfiguration.getDeviceID());
					break;
				case LECKAGE: 
					sensor = new LeckageDetection(deviceConfiguration.getDeviceID());
					break;
				case MANOMETER_SETPOINT: 
					sensor = new ManometerSetpointDetection(deviceConfiguration.getDeviceID());
					break;
				case MIN: 
					sensor = new MinDetection(deviceConfiguration.getDeviceID());
					break;
				case MOISTURE: 
					sensor = new MoistureDetection(deviceConfiguration.getDeviceID());
					break;
				case MOTION: 
					sensor = new MotionDetection(deviceConfiguration.getDeviceID());
					break;
				case OCCUPANCY: 
					sensor = new OccupancyDetection(deviceConfiguration.getDeviceID());
					break;
				case PRESENCE: 
					sensor = new PresenceDetection(deviceConfiguration.getDeviceID());
					break;
				case RAIN: 
					sensor = new RainDetection(deviceConfiguration.getDeviceID());
					break;
				case SEAT: 
					sensor = new Seat(deviceConfiguration.getDeviceID());
					break;
				case TRAP: 
					sensor = new Trap(deviceConfiguration.getDeviceID());
					break;
				case VOLTAGE: 
					sensor = new VoltageDetection(deviceConfiguration.getDeviceID());
					break;
				case WATER: 
					sensor = new WaterDetection(deviceConfiguration.getDeviceID());
					break;
				case SMOKE:
					sensor = new SmokeDetection(deviceConfiguration.getDeviceID());
					break;
				default:
					sensor = new DetectionSensor(deviceConfiguration.getDeviceID());
					break;
			}
			
			// Example: sensor type RAIN gives a RainDetection named after RAIN's parent, with the
			// configuration's sensor id and current state.
			fillStateSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
			device.addSensor(sensor);
		}
	
		return device;
	}
	
	protected Device createDetectionMode(DetectionModeConfiguration deviceConfiguration){
		// Yields two sensors: the detection sensor first, then an Enabled sensor carrying the mode
		// id and mode state.
		Device device = createGenericDetection(deviceConfiguration);
		EnabledSensor sensor = new EnabledSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Enabled, deviceConfiguration.getModeSensorId(), deviceConfiguration.getModeCurrentState(), sensor);
		device.addSensor(sensor);
		return device;
	}
	
	protected Device createDetectionBattery(DetectionBatteryConfiguration deviceConfiguration){
		// Yields the detection sensor plus a BatteryCheck named Battery, filled from the separate
		// battery id and state.
		Device device = createGenericDetection(deviceConfiguration);
		BatteryCheck sensor = new BatteryCheck(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Battery, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentState(), sensor);
		device.addSensor(sensor);
		return device;
	}
	
	private ADevice createDetectionVoltage(DetectionVoltageConfiguration deviceConfiguration) {
		Device device = createGenericDetection(deviceConfiguration);
		
		ElectricitySensor sensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
		// Uses fillValueSensor rather than fillStateSensor, since the voltage is a measured value,
		// not a state.
		fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getVoltageValue(), sensor);
		device.addSensor(sensor);
		
		return device;
	}

	private ADevice createDetectionVoltagePushbutton(DetectionVoltagePushButtonConfiguration deviceConfiguration) {
		// The cast holds because createDetectionVoltage returns the Device it got from
		// createGenericDetection. The finished device has three sensors in order: detection,
		// voltage and the On push-button sensor.
		Device device = (Device) createDetectionVoltage(deviceConfiguration);
		
		OnSensor sensor = new OnSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.On, deviceConfiguration.getPushButtonSensorId(), deviceConfiguration.getPushButtonState(), sensor);
		device.addSensor(sensor);
		
		return device;
	}
}
