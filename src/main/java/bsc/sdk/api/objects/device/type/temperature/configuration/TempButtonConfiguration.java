/*
 * Configuration for a temperature device that also carries a button sensor. On top of the
 * temperature fields it stores the button sensor's id, its detection subtype and its current
 * ButtonSensor.State. The public constructor fixes the device type to TempButton and delegates to
 * a protected constructor that accepts any DeviceType, so subclasses can reuse it. The button id
 * and subtype are fixed at construction; only the button state can change afterwards, through
 * setButtonState.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempButtonConfiguration extends GenericTemperatureConfiguration {

	
	/**
	 * Id of the button sensor, kept apart from the temperature sensorId that is handed to the
	 * parent.
	 */
	private final String buttonSensorId;
    /**
     * The one mutable button field; it holds the latest state given by the constructor or by
     * setButtonState.
     */
    private ButtonSensor.State buttonState;
    private final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType;
    
    public TempButtonConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType, final String deviceId,
                                  final String sensorId, final String buttonSensorId, final ADevice.DeviceState state, final String name, 
                                  final List<Integer> grpIDs, final ValueSettings tempValueSettings, final ButtonSensor.State buttonState) {
        // Parameter order matters: buttonSensorType follows the temperature subtype, and
        // buttonSensorId follows sensorId. Both ids are Strings, so swapping them compiles
        // silently.
        this(Enumerations.DeviceType.TempButton, sensorType, buttonSensorType, deviceId, sensorId, buttonSensorId, state, name, grpIDs, tempValueSettings, buttonState);
    }
    
    protected TempButtonConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType, final String deviceId,
                                      final String sensorId, final String buttonSensorId, final ADevice.DeviceState state, final String name,
                                      final List<Integer> grpIDs, final ValueSettings tempValueSettings, final ButtonSensor.State buttonState) {
        // The parent fields are set and checked first, then the three button fields one by one. If
        // several arguments are null, the check on buttonState fails first and its message is the
        // one reported.
        super(deviceType, sensorType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
        this.buttonState = Objects.requireNonNull(buttonState, "detectionCurrentState must not be null!");
        this.buttonSensorId = Objects.requireNonNull(buttonSensorId, "detectionSensorId must not be null!");
        this.buttonSensorType = Objects.requireNonNull(buttonSensorType, "detectionSensorType must not be null!");
    }
    
    public String getButtonSensorId() {
        return this.buttonSensorId;
    }
    
    public ButtonSensor.State getButtonState() {
        return this.buttonState;
    }
    
    public void setButtonState(final ButtonSensor.State buttonState) {
        // The constructor's null check does not run here; the value passed, null included, is
        // stored as is.
        this.buttonState = buttonState;
    }
    
    public Enumerations.SensorName.SUBTYPE_DETECTION getButtonSensorType() {
        return this.buttonSensorType;
    }
    
    @Override
    public String toString() {
        // Lists the button fields, then nests the parent's text, which in turn nests its own
        // parent's.
        return "TempDetectionConfiguration [buttonSensorId=" + this.buttonSensorId + ", buttonState=" + this.buttonState
                + ", buttonSensorType=" + this.buttonSensorType + ", toString()=" + super.toString() + "]";
    }
	
}
