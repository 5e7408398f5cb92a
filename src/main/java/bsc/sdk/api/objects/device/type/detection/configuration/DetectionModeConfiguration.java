/*
 * Describes a detection device that also has a mode sensor, storing that sensor's id and its
 * current EnabledSensor state alongside the detection data in GenericDetectionConfiguration. The
 * public constructor fixes the device type to DetectionMode and forwards to the protected
 * constructor, which takes any type from a subclass. That constructor runs the parent first and
 * then rejects a null mode state or id. Only the mode state can change later, through its setter.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;

import java.util.List;
import java.util.Objects;

public class DetectionModeConfiguration extends GenericDetectionConfiguration {
    /**
     * Final and null-checked once in the constructor.
     */
    private final String modeSensorId;
    private EnabledSensor.State modeCurrentState;

    public DetectionModeConfiguration(Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                      String detectionSensorId, String modeSensorId, ADevice.DeviceState state, String name,
                                      List<Integer> grpIDs, DetectionSensor.State detectionCurrentState,
                                      EnabledSensor.State modeCurrentState) {
        this(Enumerations.DeviceType.DetectionMode, detectionSensorType, detectionDeviceId, detectionSensorId, modeSensorId, state, name, grpIDs, detectionCurrentState, modeCurrentState);
    }

    /**
     * A subclass can pass its own device type here, while the public constructor always passes
     * DetectionMode.
     */
    protected DetectionModeConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                         String detectionSensorId, String modeSensorId, ADevice.DeviceState state, String name,
                                         List<Integer> grpIDs, DetectionSensor.State detectionCurrentState, EnabledSensor.State modeCurrentState) {
        super(deviceType, detectionDeviceId, detectionSensorId, detectionSensorType, state, name,  grpIDs, detectionCurrentState);
        // Checked after the super call, so the parent's arguments are handled first, then this
        // state, then the id.
        this.modeCurrentState = Objects.requireNonNull(modeCurrentState, "modeCurrentState must not be null!");
        this.modeSensorId = Objects.requireNonNull(modeSensorId, "modeSensorId must not be null!");
    }

    public String getModeSensorId() {
        return modeSensorId;
    }

    public EnabledSensor.State getModeCurrentState() {
        return modeCurrentState;
    }

    /**
     * Stores the new mode state with no null check.
     */
    public void setModeCurrentState(EnabledSensor.State detectionCurrentState) {
        this.modeCurrentState = detectionCurrentState;
    }

    @Override
    public String toString() {
        // Embeds the parent's string after the mode fields.
        return "DetectionModeConfiguration [modeSensorId=" + modeSensorId + ", " +
                "modeCurrentState=" + modeCurrentState + ", toString()=" + super.toString() + "]";
    }
}
