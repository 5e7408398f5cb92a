/*
 * Holds what a keypad with button sensors and a voltage sensor needs, on top of the common
 * sensor-device fields.
 */
package bsc.sdk.api.objects.device.type.keypad.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.sdk.api.objects.device.type.ASensorDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class KeypadVoltageConfiguration extends ASensorDeviceConfiguration {
	private String voltageSensorId;
	private ValueSettings valueSettings;
	private List<ButtonSensor> buttonSensorList;
	
	public KeypadVoltageConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings, List<ButtonSensor> buttonSensorList) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs);
		// The voltage sensor id is the same sensorId handed to the superclass, not a separate
		// argument.
		this.voltageSensorId = sensorId;
		this.valueSettings = valueSettings;
		// Keeps the caller's list reference as given, so later changes to that list show up when
		// the factory reads it.
		this.buttonSensorList = buttonSensorList;
	}
	
	public String getVoltageSensorId() {
		return voltageSensorId;
	}
	
	public ValueSettings getValueSettings() {
		return valueSettings;
	}

	public List<ButtonSensor> getButtonSensorList() {
		return buttonSensorList;
	}

}
