/*
 * Describes a voltage detection device that also has a push-button sensor, holding that sensor's
 * id and its current OnSensor state. It builds on DetectionVoltageConfiguration, so one object
 * carries the detection, voltage and push-button data. The public constructor fixes the device
 * type to DetectionVoltagePushbutton and forwards to the protected one. Each constructor call goes
 * down the chain DetectionVoltageConfiguration, GenericDetectionConfiguration and
 * AStateDeviceConfiguration before the push-button fields are checked and set.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class DetectionVoltagePushButtonConfiguration extends DetectionVoltageConfiguration {
    /**
     * Final and checked for null once, at construction.
     */
    private final String pushButtonSensorId;
    private OnSensor.State pushButtonState;

    public DetectionVoltagePushButtonConfiguration(Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                                   String detectionSensorId, String voltageSensorId, String pushButtonSensorId, ADevice.DeviceState state, String name,
                                                   List<Integer> grpIDs, DetectionSensor.State detectionState, ValueSettings voltageValue, OnSensor.State pushButtonState) {
        this(Enumerations.DeviceType.DetectionVoltagePushbutton, detectionSensorType, detectionDeviceId, detectionSensorId, voltageSensorId, pushButtonSensorId, state, name, grpIDs, detectionState, voltageValue, pushButtonState);
    }

    /**
     * A subclass may pass its own device type, while the public constructor always uses
     * DetectionVoltagePushbutton.
     */
    protected DetectionVoltagePushButtonConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                                      String detectionSensorId, String voltageSensorId, String pushButtonSensorId, ADevice.DeviceState state, String name,
                                                      List<Integer> grpIDs, DetectionSensor.State detectionState, ValueSettings voltageValue, OnSensor.State pushButtonState) {
        // The voltage id and value are passed up, so DetectionVoltageConfiguration checks them
        // before this constructor looks at the push-button arguments.
        super(deviceType, detectionSensorType, detectionDeviceId, detectionSensorId, voltageSensorId, state, name,  grpIDs, detectionState, voltageValue);
        // The push-button state is checked before its sensor id, and both checks come after all of
        // the parent's checks.
        this.pushButtonState = Objects.requireNonNull(pushButtonState, "voltageCurrentState must not be null!");
        this.pushButtonSensorId = Objects.requireNonNull(pushButtonSensorId, "voltageSensorId must not be null!");
    }

    public String getPushButtonSensorId() {
        return pushButtonSensorId;
    }

    public OnSensor.State getPushButtonState() {
        return pushButtonState;
    }

    /**
     * Replaces the push-button state without a null check.
     */
    public void setPushButtonState(OnSensor.State pushButtonState) {
        this.pushButtonState = pushButtonState;
    }

    @Override
    public String toString() {
        // Lists the push-button fields and then the full DetectionVoltageConfiguration string,
        // which in turn nests the GenericDetectionConfiguration output.
        return "DetectionBatteryConfiguration [pushButtonSensorId=" + pushButtonSensorId + ", " +
                "pushButtonState=" + pushButtonState + ", toString()=" + super.toString() + "]";
    }
}
