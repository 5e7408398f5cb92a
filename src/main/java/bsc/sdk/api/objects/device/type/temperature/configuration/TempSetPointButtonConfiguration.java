/*
 * Configuration for a device that combines a temperature set point with a button sensor. It
 * extends TempSetPointConfiguration with the button sensor id, the detection subtype and the
 * current ButtonSensor.State. The public constructor fixes the device type to TempSetPointButton
 * and delegates to the protected one, which passes the set-point id and settings up to the parent
 * before checking the button fields. The button fields match those of TempButtonConfiguration, but
 * because a Java class has a single superclass they are declared again here rather than inherited.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointButtonConfiguration extends TempSetPointConfiguration {
	
	/**
	 * Id of the button sensor, separate from both the temperature and set-point sensor ids.
	 */
	private final String buttonSensorId;
    /**
     * The only mutable button field, changed through setButtonState.
     */
    private ButtonSensor.State buttonState;
    private final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType;
	
	/**
	 * The ids run sensorId, setPointSensorId, buttonSensorId, and the settings run temperature,
	 * then set point. All three ids are Strings, so a swap still compiles.
	 */
	public TempSetPointButtonConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType, String deviceId, String sensorId,
			String setPointSensorId, String buttonSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, 
			ValueSettings tempValueSettings, ValueSettings setPointValueSettings, ButtonSensor.State buttonState) {
		this(Enumerations.DeviceType.TempSetPointButton, sensorType, buttonSensorType, deviceId, sensorId, setPointSensorId, buttonSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, buttonState);
	}
	
	protected TempSetPointButtonConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType, String deviceId,
			String sensorId, String setPointSensorId, String buttonSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings tempValueSettings, ValueSettings setPointValueSettings, ButtonSensor.State buttonState) {
		// The parent receives the set-point arguments and validates them first. The button fields
		// are checked afterwards, starting with buttonState.
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
        this.buttonState = Objects.requireNonNull(buttonState, "detectionCurrentState must not be null!");
        this.buttonSensorId = Objects.requireNonNull(buttonSensorId, "detectionSensorId must not be null!");
        this.buttonSensorType = Objects.requireNonNull(buttonSensorType, "detectionSensorType must not be null!");
	}

	public ButtonSensor.State getButtonState() {
		return buttonState;
	}

	/**
	 * Stores the state as given; the constructor's null check does not apply here.
	 */
	public void setButtonState(ButtonSensor.State buttonState) {
		this.buttonState = buttonState;
	}

	public String getButtonSensorId() {
		return buttonSensorId;
	}

	public Enumerations.SensorName.SUBTYPE_DETECTION getButtonSensorType() {
		return buttonSensorType;
	}

	@Override
	public String toString() {
		// Button fields first, then the nested set-point and temperature text.
		return "TempSetPointDetectionConfiguration [buttonSensorId=" + buttonSensorId + ", buttonState=" + buttonState
				+ ", buttonSensorType=" + buttonSensorType + ", toString()=" + super.toString() + "]";
	}

}
