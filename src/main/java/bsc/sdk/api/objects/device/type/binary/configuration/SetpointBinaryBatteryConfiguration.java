/*
 * Configuration for a device that combines a battery check, a setpoint value and a window state.
 * The battery sensor's id and state fill the inherited primary sensor slot, while the setpoint and
 * window fields are kept here. BinaryFactory's SetpointBattery builder reads all three groups.
 */
package bsc.sdk.api.objects.device.type.binary.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class SetpointBinaryBatteryConfiguration extends AStateDeviceConfiguration<CheckSensor.State> {

	private String setpointSensorId;
	private ValueSettings setpointSetting;
	private String windowSensorId;
	private WindowSensor.State stateWindow;

	public SetpointBinaryBatteryConfiguration(Enumerations.DeviceType deviceType, String deviceId, ADevice.DeviceState stateDevice, String name, List<Integer> grpIDs, String batterySensorId, CheckSensor.State batteryCurrentState,
					String setpointSensorId, ValueSettings setpointSetting, String windowSensorId, WindowSensor.State windowStateSensor) {
		// The caller must supply the device type. BinaryFactory routes the configuration to the
		// setpoint builder only when that type is SetpointBattery.
		super(deviceType, deviceId, batterySensorId, stateDevice, name, grpIDs, batteryCurrentState);
		this.setpointSensorId = setpointSensorId;
		this.setpointSetting = setpointSetting;
		this.windowSensorId = windowSensorId;
		this.stateWindow = windowStateSensor;
	}

	public String getSetpointSensorId() {
		return setpointSensorId;
	}

	/**
	 * Only the setpoint settings can be changed after construction; the ids and the window state
	 * have no setters.
	 */
	public void setValueSettings(ValueSettings setpointSetting) {
		this.setpointSetting = setpointSetting;
	}

	public ValueSettings getValueSettings() {
		return setpointSetting;
	}

	public String getWindowSensorId() {
		return windowSensorId;
	}

	public WindowSensor.State getWindowCurrentState() {
		return stateWindow;
	}

}
