/*
 * Base configuration for brightness devices. It passes a type, ids, state, name, groups and one
 * ValueSettings on to AValueDeviceConfiguration. Callers supply either the ValueSettings itself or
 * current, min, max and step values, with a unit that defaults to a class-wide value starting as
 * "lux". Subclasses use the protected constructor to set their own device type.
 */
package bsc.sdk.api.objects.device.type.brightness.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class GenericBrightnessConfiguration extends AValueDeviceConfiguration {
	
	/**
	 * Static, so one value is shared by the whole class; it is read only when a configuration is
	 * built without an explicit unit.
	 */
	private static String	measuringUnit	= "lux";
	
	
	public GenericBrightnessConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings currentValueSettings) {
		this(Enumerations.DeviceType.GenericBrightness, deviceId, sensorId, state, name, grpIDs, currentValueSettings);
	}
	

	public GenericBrightnessConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, double currentValue, double minValue, double maxValue, double stepping) {
		// Passes the static unit as it stands at this moment. For example, after
		// setMeasuringUnit("klx") new configurations built here carry "klx", and earlier ones are
		// unaffected because only the field is reassigned.
		this(deviceId, sensorId, state, name, grpIDs, currentValue, minValue, maxValue, stepping, measuringUnit);
	}
	

	public GenericBrightnessConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, double currentValue, double minValue, double maxValue, double stepping, String measuringUnit) {
		// Wraps the numbers into a new ValueSettings in the order current, min, max, stepping,
		// unit.
		this(Enumerations.DeviceType.GenericBrightness, deviceId, sensorId, state, name, grpIDs, new ValueSettings(currentValue, minValue, maxValue, stepping, measuringUnit));
	}


	/**
	 * Only this constructor forwards a caller-chosen device type; the public constructors all fix
	 * GenericBrightness.
	 */
	protected GenericBrightnessConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);
	}


	public static String getMeasuringUnit() {
		return measuringUnit;
	}


	public static void setMeasuringUnit(String measuringUnit) {
		GenericBrightnessConfiguration.measuringUnit = measuringUnit;
	}


	@Override
	public String toString() {
		return "GenericBrightnessConfiguration [toString()=" + super.toString() + "]";
	}
	
}
