/*
 * Holds the settings of a temperature device that has a set point and a window sensor, adding the
 * window sensor id and its WindowSensor state to TempSetPointConfiguration. The public constructor
 * fixes the device type to TempSetPointWindow. The protected constructor takes any device type,
 * and TempSetPointWindowBatteryConfiguration uses it with its own. The window sensor id is fixed
 * once built, while the window state can be replaced.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointWindowConfiguration extends TempSetPointConfiguration {

	// windowSensor
	private WindowSensor.State windowCurrentState;
	private final String windowSensorId;
	
	public TempSetPointWindowConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String windowSensorId, final ADevice.DeviceState state, final String name,
			final List<Integer> grpIDs, 
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final WindowSensor.State windowCurrentState) {
	
		// Forwards every argument, only putting the fixed device type in front.
		this(Enumerations.DeviceType.TempSetPointWindow, sensorType, deviceId, sensorId, setPointSensorId, windowSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, windowCurrentState);
	}

	protected TempSetPointWindowConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String windowSensorId, final ADevice.DeviceState state, final String name,
			final List<Integer> grpIDs, 
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final WindowSensor.State windowCurrentState) {
	
		// Java requires the superclass call first, so base arguments are validated before the
		// window ones.
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
		
		// The state is checked before the id, so with both null the error names
		// windowCurrentState.
		this.windowCurrentState = Objects.requireNonNull(windowCurrentState, "windowCurrentState must not be null!");
		this.windowSensorId = Objects.requireNonNull(windowSensorId, "windowSensorId must not be null!");
		
	}

	public String getWindowSensorId() {
		return this.windowSensorId;
	}

	public WindowSensor.State getWindowCurrentState() {
		return this.windowCurrentState;
	}

	/**
	 * Stores the new state as given; unlike the constructor, it does not reject null.
	 */
	public void setWindowCurrentState(final WindowSensor.State windowCurrentState) {
		this.windowCurrentState = windowCurrentState;
	}
	
	@Override
	public String toString() {
		// Lists the window state and id, then nests the superclass string.
		return "TempSetPointWindowConfiguration [windowCurrentState=" + this.windowCurrentState + ", windowSensorId=" + this.windowSensorId + ", toString()=" + super.toString() + "]";
	}

}
