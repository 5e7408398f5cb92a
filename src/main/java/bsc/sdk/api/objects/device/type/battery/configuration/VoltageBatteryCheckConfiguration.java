/*
 * Extends the battery-check settings with a second sensor id for a voltage reading and the
 * ValueSettings for that reading. The check sensor's id and state go to the parent unchanged,
 * while the two voltage fields are kept here.
 */
package bsc.sdk.api.objects.device.type.battery.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class VoltageBatteryCheckConfiguration extends GenericBatteryCheckConfiguration {

	/**
	 * Fixed at construction. Unlike the value settings, it has no setter.
	 */
	private final String voltageSensorId;
	private ValueSettings voltageValueSettings;

	public VoltageBatteryCheckConfiguration(String deviceId, String sensorId, String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, CheckSensor.State currentState,
					ValueSettings voltageValueSettings) {
		// Defaults the device type to VoltageBatteryCheck. No argument is checked for null, so
		// values are stored as given.
		this(Enumerations.DeviceType.VoltageBatteryCheck, deviceId, sensorId, voltageSensorId, state, name, grpIDs, currentState, voltageValueSettings);
	}

	protected VoltageBatteryCheckConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
					CheckSensor.State currentState, ValueSettings voltageValueSettings) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		this.voltageSensorId = voltageSensorId;
		this.voltageValueSettings = voltageValueSettings;
	}

	public ValueSettings getVoltageValueSettings() {
		return voltageValueSettings;
	}

	public void setVoltageValueSettings(ValueSettings voltageValueSettings) {
		this.voltageValueSettings = voltageValueSettings;
	}

	public String getVoltageSensorId() {
		return voltageSensorId;
	}

	@Override
	public String toString() {
		// Prints only the two voltage fields; the inherited device and sensor fields are not
		// included.
		return "VoltageBatteryConfiguration [voltageSensorId=" + voltageSensorId + ", voltageValueSettings=" + voltageValueSettings + "]";
	}

}
