/*
 * Builds a Device with a fixed set of sensors from a MultiSensorConfiguration, and supplies static
 * helpers that copy configuration values onto devices and sensors. createNewInstance dispatches on
 * the device type to createMultiSensorAcceleration, which starts from createBasicDevice. For each
 * sensor it then constructs the sensor with the device ID, sets ID and name through fillSensor,
 * fills the value or state, and adds the sensor to the device. Value sensors get their current
 * value clamped into the configured range by fillValues before it is stored.
 */
package bsc.sdk.api.objects.device.type.multisensor;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.AStateSensor;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.AccelerationStatusSensor;
import bsc.api.modules.core.model.sensor.state.open.Contact;
import bsc.api.modules.core.model.sensor.value.AccelerationSensor;
import bsc.api.modules.core.model.sensor.value.BrightnessSensor;
import bsc.api.modules.core.model.sensor.value.HumintySensor;
import bsc.api.modules.core.model.sensor.value.TempSensor;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;
import bsc.sdk.api.objects.device.type.multisensor.configuration.MultiSensorConfiguration;

import java.util.Objects;

public class MultiSensorFactory {

	/**
	 * Returns null for every device type except MultiSensorAcceleration. The cast assumes that a
	 * configuration of that type is a MultiSensorConfiguration and throws ClassCastException
	 * otherwise. A null device type makes the enum switch throw NullPointerException.
	 */
	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration)
	{
		ADevice ret = null;
		switch(deviceConfiguration.getDeviceType())
		{
		case MultiSensorAcceleration: 	ret = createMultiSensorAcceleration((MultiSensorConfiguration)deviceConfiguration);
										break;
		default: break;
		}
		return ret;
	}
	
	
	/**
	 * Adds seven sensors in a fixed order (temperature, humidity, brightness, acceleration state,
	 * then X, Y and Z acceleration), plus a contact sensor only when the configuration has a
	 * contact sensor ID. The temperature sensor uses the ID and settings held by the base
	 * configuration; the others use the MultiSensorConfiguration fields.
	 */
	private static ADevice createMultiSensorAcceleration(MultiSensorConfiguration deviceConfiguration)
	{
		Device device = createBasicDevice(deviceConfiguration);
		
		AValueSensor sensor = new TempSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Temperature, deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(), sensor);
		device.addSensor(sensor);
		
		sensor = new HumintySensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Humidity, deviceConfiguration.getSensorIDHum(), deviceConfiguration.getValueSettingsHum(), sensor);
		device.addSensor(sensor);
		
		sensor = new BrightnessSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Brightness, deviceConfiguration.getSensorIDIll(), deviceConfiguration.getValueSettingsIll(), sensor);
		device.addSensor(sensor);
		
		AStateSensor stateSens = new AccelerationStatusSensor(deviceConfiguration.getDeviceID());
		fillStateSensor(Enumerations.SensorName.Acceleration_State, deviceConfiguration.getSensorIDACCState(), deviceConfiguration.getAccState(), stateSens);
		device.addSensor(stateSens);
		
		// The three axes share the AccelerationSensor class and are told apart only by the sensor
		// name passed to fillValueSensor.
		sensor = new AccelerationSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Acceleration_X, deviceConfiguration.getSensorIDACCx(), deviceConfiguration.getValueSettingsAccx(), sensor);
		device.addSensor(sensor);
		
		sensor = new AccelerationSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Acceleration_Y, deviceConfiguration.getSensorIDACCy(), deviceConfiguration.getValueSettingsAccy(), sensor);
		device.addSensor(sensor);
		sensor = new AccelerationSensor(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.Acceleration_Z, deviceConfiguration.getSensorIDACCz(), deviceConfiguration.getValueSettingsAccz(), sensor);
		device.addSensor(sensor);
		
		// The contact sensor is optional: its ID is null when the configuration came from the
		// constructor without contact arguments. fillSensor would throw on that null ID, so this
		// check has to come first.
		if(deviceConfiguration.getSensorIDContact() != null)
		{
			stateSens = new Contact(deviceConfiguration.getDeviceID());
			fillStateSensor(Enumerations.SensorName.Open, deviceConfiguration.getSensorIDContact(), deviceConfiguration.getContactState(), stateSens);
			device.addSensor(stateSens);
		}
		return device;
	}

	
	
	/**
	 * Sets ID and name before the state, so a null sensor ID or name throws before setState is
	 * reached.
	 */
	protected static <T extends Enum<T>> void fillStateSensor(Enumerations.SensorName sensorName, String sensorId, T currentState, AStateSensor<T> sensor)
	{
		MultiSensorFactory.fillSensor(sensorName, sensorId, sensor);
		MultiSensorFactory.fillStates(currentState, sensor);
    }
	
	protected static <T extends Enum<T>> void fillStates(T currentState, AStateSensor<T> sensor)
	{
		sensor.setState(currentState);
	}
	
	
	
	protected static Device createBasicDevice(ADeviceConfiguration deviceConfiguration)
	{
		Device device = new Device(deviceConfiguration.getDeviceType());
		fillDevice(deviceConfiguration, device);
		return device;
	}
	
	/**
	 * Copies name, ID, group IDs, state and actuator flag from the configuration onto any ADevice,
	 * not only a Device.
	 */
	protected static void fillDevice(ADeviceConfiguration deviceConfiguration, ADevice device) {
		device.setName(deviceConfiguration.getName());
        device.setDeviceID(deviceConfiguration.getDeviceID());
        device.setGrpIDs(deviceConfiguration.getGrpIDs());
        device.setState(deviceConfiguration.getState());
        device.setActuator(deviceConfiguration.isActor());
	}
	
	/**
	 * The ID is set before the name is checked, so a non-null ID with a null name leaves the
	 * sensor with its new ID when the NullPointerException is thrown. The stored name is the enum
	 * constant's name, e.g. "Acceleration_X".
	 */
	protected static void fillSensor(Enumerations.SensorName sensorName, String sensorId, ISensor sensor) {
		sensor.setSensorID(Objects.requireNonNull(sensorId, "sensorId must not be null!"));
		sensor.setName(Objects.requireNonNull(sensorName, "sensorName must not be null!").name());
	}
	
	/**
	 * valueSettings is dereferenced without a check, so null settings throw NullPointerException
	 * after the sensor's ID and name have already been set.
	 */
	protected static void fillValueSensor(Enumerations.SensorName sensorName, String sensorId, ValueSettings valueSettings, AValueSensor sensor) {
		MultiSensorFactory.fillSensor(sensorName, sensorId, sensor);
		MultiSensorFactory.fillValues(valueSettings.getCurrentValue(), valueSettings.getMaxValue(), valueSettings.getMinValue(), valueSettings.getStepping(), valueSettings.getMeasuringUnit(), sensor);
	}
	
	protected static void fillValues(ValueSettings valueSettings, AValueSensor sensor) {
		MultiSensorFactory.fillValues(valueSettings.getCurrentValue(), valueSettings.getMaxValue(), valueSettings.getMinValue(), valueSettings.getStepping(), valueSettings.getMeasuringUnit(), sensor);
    }

	/**
	 * Clamps the current value into the range before storing it: with min 0 and max 100, 120
	 * becomes 100, -5 becomes 0 and 40 stays 40. The max test runs first, so a value equal to a
	 * bound is stored as that bound either way. The unit is checked for null only after value and
	 * bounds have been written, so a null unit leaves those already set.
	 */
	protected static void fillValues(double currentValue, double maxValue, double minValue, double stepping, String measuringUnit, AValueSensor sensor) {
        if (currentValue >= maxValue) {
        	currentValue = maxValue;
        } else if (currentValue <= minValue) {
        	currentValue = minValue;
        } 
        sensor.setValue(currentValue);
        sensor.setMaxValue(maxValue);
        sensor.setMinValue(minValue);
        sensor.setMeasuringUnit(Objects.requireNonNull(measuringUnit, "measureingUnit must not be null!"));
        sensor.setStepping(stepping);
    }
	
}
