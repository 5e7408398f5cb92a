/*
 * Adds a numeric reading to the sensor configuration: its current value, minimum, maximum,
 * stepping and unit, all bundled in one ValueSettings object.
 */
package bsc.sdk.api.objects.device.type;

import bsc.api.Enumerations.DeviceType;
import bsc.api.basic.model.ADevice.DeviceState;

import java.util.List;
import java.util.Objects;

public abstract class AValueDeviceConfiguration extends ASensorDeviceConfiguration {

	public AValueDeviceConfiguration(DeviceType deviceType, String deviceId, String sensorId, DeviceState state, String name, List<Integer> grpIDs, double currentValue, double minValue,
			double maxValue, double stepping, String measuringUnit) {
		// Packs the five loose arguments into a ValueSettings and passes it to the other
		// constructor, so both forms go through the same null check.
		this(deviceType, deviceId, sensorId, state, name, grpIDs, new ValueSettings(currentValue, minValue, maxValue, stepping, measuringUnit));
	}

	public AValueDeviceConfiguration(DeviceType deviceType, String deviceId, String sensorId, DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs);
		// The null check applies only when the object is built. setValueSettings replaces the
		// object without checking it.
		this.valueSettings = Objects.requireNonNull(valueSettings, "valueSettings must not be null!");
	}

	private ValueSettings valueSettings;

	@Override
	public String toString() {
		return "AValueDeviceConfiguration [valueSettings=" + valueSettings + ", toString()=" + super.toString() + "]";
	}

	/**
	 * @return the valueSettings
	 */
	public ValueSettings getValueSettings() {
		return valueSettings;
	}

	/**
	 * @param valueSettings the valueSettings to set
	 */
	public void setValueSettings(ValueSettings valueSettings) {
		this.valueSettings = valueSettings;
	}
}
