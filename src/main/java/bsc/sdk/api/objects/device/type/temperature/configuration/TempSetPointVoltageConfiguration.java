/*
 * Holds the settings of a temperature device that has a set point and a voltage sensor, adding the
 * voltage sensor id and its ValueSettings to TempSetPointConfiguration. The public constructor
 * fixes the device type to TempSetPointVoltage and delegates to the protected constructor, which
 * takes any device type for subclasses. The voltage sensor id is fixed after construction, while
 * the voltage settings can be replaced.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointVoltageConfiguration extends TempSetPointConfiguration {

	// voltage
	private final String voltageSensorId;
	private ValueSettings voltageValueSettings;

	public TempSetPointVoltageConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String batterySensorId, final ADevice.DeviceState state, final String name,
			final List<Integer> grpIDs, final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final ValueSettings voltageValueSettings) {

		// The batterySensorId argument is passed on in the voltage sensor id position.
		this(Enumerations.DeviceType.TempSetPointVoltage, sensorType, deviceId, sensorId, setPointSensorId, batterySensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, voltageValueSettings);
	}

	protected TempSetPointVoltageConfiguration(final Enumerations.DeviceType deviceType,final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String batterySensorId, final ADevice.DeviceState state, final String name,
			final List<Integer> grpIDs, final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, 
			final ValueSettings voltageValueSettings) {
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
	    // The batterySensorId argument becomes voltageSensorId. The null messages here say
	    // batterySensorId and batteryCurrentState, so search for those words when tracing a
	    // failure from this constructor.
	    this.voltageSensorId = Objects.requireNonNull(batterySensorId, "batterySensorId must not be null!");
		this.voltageValueSettings = Objects.requireNonNull(voltageValueSettings, "batteryCurrentState must not be null!");
	}

	public String getVoltageSensorId() {
		return this.voltageSensorId;
	}

	public ValueSettings getVoltageValueSettings() {
		return this.voltageValueSettings;
	}

	/**
	 * Replaces voltageValueSettings, the only mutable field here, with no null check.
	 */
	public void setBatteryCurrentVoltage(final ValueSettings voltageValueSettings) {
		this.voltageValueSettings = voltageValueSettings;
	}

	@Override
	public String toString() {
		// Lists the voltage fields first, then the superclass string.
		return "TempSetPointVoltageConfiguration [voltageSensorId=" + this.voltageSensorId + ", voltageValueSettings=" + this.voltageValueSettings + ", toString()=" + super.toString() + "]";
	}

	
	
}
