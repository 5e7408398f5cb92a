/*
 * Configuration for a temperature device that also holds a detection sensor: its id, its detection
 * subtype and its current DetectionSensor.State. It has the same shape as TempButtonConfiguration
 * but keeps a DetectionSensor.State rather than a ButtonSensor.State. The public constructor fixes
 * the device type to TempDetection and delegates to the protected one. That constructor first
 * builds the temperature part through GenericTemperatureConfiguration and then checks the
 * detection fields for null. Only the current detection state can change after construction.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Temperature detection device configuration
 */
public class TempDetectionConfiguration extends GenericTemperatureConfiguration {
    
    /**
     * Id of the detection sensor, distinct from the temperature sensorId held by the parent and
     * fixed at construction.
     */
    private final String detectionSensorId;
    /**
     * Mutable: it starts as the constructor's value and is replaced through
     * setDetectionCurrentState.
     */
    private DetectionSensor.State detectionCurrentState;
    /**
     * Subtype of the detection sensor, set once and separate from the temperature subtype kept by
     * the parent.
     */
    private final Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType;
    
    /**
     * detectionSensorType comes right after the temperature subtype, while detectionSensorId comes
     * after sensorId. Both ids are Strings, so callers must keep their order; a swap compiles
     * without complaint.
     */
    public TempDetectionConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, final String deviceId,
                                  final String sensorId, final String detectionSensorId, final ADevice.DeviceState state, final String name, 
                                  final List<Integer> grpIDs, final ValueSettings tempValueSettings, final DetectionSensor.State detectionCurrentState) {
        this(Enumerations.DeviceType.TempDetection, sensorType, detectionSensorType, deviceId, sensorId, detectionSensorId, state, name, grpIDs, tempValueSettings, detectionCurrentState);
    }
    
    protected TempDetectionConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, final String deviceId,
                                      final String sensorId, final String detectionSensorId, final ADevice.DeviceState state, final String name,
                                      final List<Integer> grpIDs, final ValueSettings tempValueSettings, final DetectionSensor.State detectionCurrentState) {
        // The parent checks sensorType and builds the temperature part first. A null detection
        // argument therefore fails only after that work, and the partly built object is never
        // returned to the caller.
        super(deviceType, sensorType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
        this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState, "detectionCurrentState must not be null!");
        this.detectionSensorId = Objects.requireNonNull(detectionSensorId, "detectionSensorId must not be null!");
        this.detectionSensorType = Objects.requireNonNull(detectionSensorType, "detectionSensorType must not be null!");
    }
    
    public String getDetectionSensorId() {
        return this.detectionSensorId;
    }
    
    public DetectionSensor.State getDetectionCurrentState() {
        return this.detectionCurrentState;
    }
    
    public void setDetectionCurrentState(final DetectionSensor.State detectionCurrentState) {
        // The constructor's null check is not repeated; whatever is passed, null included, is
        // stored.
        this.detectionCurrentState = detectionCurrentState;
    }
    
    public Enumerations.SensorName.SUBTYPE_DETECTION getDetectionSensorType() {
        return this.detectionSensorType;
    }
    
    @Override
    public String toString() {
        // Lists the detection fields, then nests the parent's text so the temperature subtype
        // appears inside.
        return "TempDetectionConfiguration [detectionSensorId=" + this.detectionSensorId + ", detectionCurrentState="
                + this.detectionCurrentState + ", detectionSensorType=" + this.detectionSensorType + ", toString()=" + super.toString() + "]";
    }
}
