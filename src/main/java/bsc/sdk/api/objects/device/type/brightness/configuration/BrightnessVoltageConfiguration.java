/*
 * Configuration for a brightness device with a second, voltage-measuring sensor. Besides the
 * generic brightness settings it holds a required voltage sensor id and a separate ValueSettings.
 * The factory hands both to an ElectricitySensor after the brightness sensor is built. The public
 * constructor sets the BrightnessVoltage type, and the protected one lets the voltage-detection
 * subclass reuse these fields under its own type.
 */
package bsc.sdk.api.objects.device.type.brightness.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class BrightnessVoltageConfiguration extends GenericBrightnessConfiguration {
	
	private final String				voltageSensorId;
	
	private ValueSettings		voltageValueSettings;

	

	public BrightnessVoltageConfiguration(String deviceId, String sensorId, String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings voltageValueSettings) {
		this(Enumerations.DeviceType.BrightnessVoltage, deviceId, sensorId, voltageSensorId, state, name, grpIDs, valueSettings, voltageValueSettings);
	}

	
	protected BrightnessVoltageConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String voltageSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings voltageValueSettings) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);
		// Both voltage fields are checked only after the superclass constructor has run; a null
		// here throws NullPointerException with the given message.
		this.voltageSensorId = Objects.requireNonNull(voltageSensorId, "voltageSensorId must not be null!");
		this.voltageValueSettings = Objects.requireNonNull(voltageValueSettings, "voltageValueSettings must not be null!");
	}


	public ValueSettings getVoltageValueSettings() {
		return voltageValueSettings;
	}


	/**
	 * Accepts null, unlike the constructor.
	 */
	public void setVoltageValueSettings(ValueSettings voltageValueSettings) {
		this.voltageValueSettings = voltageValueSettings;
	}
	
	
	public String getVoltageSensorId() {
		return voltageSensorId;
	}


	@Override
	public String toString() {
		return "BrightnessVoltageConfiguration [voltageSensorId=" + voltageSensorId + ", voltageValueSettings=" + voltageValueSettings + ", toString()=" + super.toString() + "]";
	}
	
}
