/*
 * Adds a detection sensor to the set-point configuration: a fixed sensor id, a fixed detection
 * subtype and a mutable current detection state. The public constructor fixes
 * DeviceType.TempSetPointDetection. The protected one, also used by
 * TempSetPointDetectionOnConfiguration, passes the temperature and set-point arguments to
 * TempSetPointConfiguration before checking the three detection values. Callers read the id and
 * subtype through getters and can update only the state.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointDetectionConfiguration extends TempSetPointConfiguration
{
    private final String detectionSensorId;

    private DetectionSensor.State detectionCurrentState;

    /**
     * Subtype of the detection sensor, taken from SensorName.SUBTYPE_DETECTION; final like the id.
     */
    private final Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType;

    /**
     * The detection subtype sits right after the temperature subtype in the argument list, while
     * the detection sensor id follows the set-point id; keep that order when calling.
     */
    public TempSetPointDetectionConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                              Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String deviceId,
                                              String sensorId, String setPointSensorId,
                                              String detectionSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
                                              ValueSettings tempValueSettings, ValueSettings setPointValueSettings, DetectionSensor.State detectionCurrentState)
    {
        this(Enumerations.DeviceType.TempSetPointDetection, sensorType, detectionSensorType, deviceId,
                sensorId, setPointSensorId, detectionSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, detectionCurrentState);
    }

    protected TempSetPointDetectionConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                              Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String deviceId,
                                              String sensorId, String setPointSensorId, String detectionSensorId, ADevice.DeviceState state, String name,
                                              List<Integer> grpIDs, ValueSettings tempValueSettings,
                                              ValueSettings setPointValueSettings,DetectionSensor.State detectionCurrentState)
    {
        // The parent receives everything except the three detection values, which are handled only
        // in this class.
        super(deviceType, sensorType, deviceId, sensorId, setPointSensorId,
                state, name, grpIDs, tempValueSettings, setPointValueSettings);
        // Checks run state, then id, then subtype; a null in any of them throws
        // NullPointerException with a message naming it.
        this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState,
                "detectionCurrentState must not be null!");
        this.detectionSensorId = Objects.requireNonNull(detectionSensorId,
                "detectionSensorId must not be null!");
        this.detectionSensorType = Objects.requireNonNull(detectionSensorType,
                "detectionSensorType must not be null!");
    }

    public DetectionSensor.State getDetectionCurrentState()
    {
        return this.detectionCurrentState;
    }

    /**
     * This is the only detection field that can change; it stores the value without a null check.
     */
    public void setDetectionCurrentState(DetectionSensor.State detectionCurrentState)
    {
        this.detectionCurrentState = detectionCurrentState;
    }

    public String getDetectionSensorId()
    {
        return this.detectionSensorId;
    }

    public Enumerations.SensorName.SUBTYPE_DETECTION getDetectionSensorType()
    {
        return this.detectionSensorType;
    }

    /**
     * Prints the id, state and subtype, then the parent's text after toString()=.
     */
    @Override
    public String toString()
    {
        return "TempSetPointDetectionConfiguration [detectionSensorId="
                + this.detectionSensorId + ", detectionCurrentState=" + this.detectionCurrentState
                + ", detectionSensorType=" + this.detectionSensorType + ", toString()="
                + super.toString() + "]";
    }
}
