/*
 * Combines a fan-speed sensor and a detection sensor on a set-point temperature device, extending
 * TempSetPointFanConfiguration with a detection sensor id, a detection subtype and a current
 * detection state. The public constructor fixes DeviceType.TempSetPointFanDetection and forwards
 * to the protected one. The protected one sends the fan, set-point and temperature values up the
 * chain, then checks the detection values. Fan state and detection state can both change later,
 * through the inherited and local setters; all ids and subtypes stay fixed.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * No toString override is declared here, so printing uses TempSetPointFanConfiguration's text,
 * which shows fan and set-point fields but none of the three detection fields.
 */
public class TempSetPointFanDetectionConfiguration extends TempSetPointFanConfiguration
{
    private final String detectionSensorId;

    private DetectionSensor.State detectionCurrentState;

    /**
     * Detection subtype, kept final alongside the id.
     */
    private final Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType;

    /**
     * Subtypes lead in the order temperature, fan, detection; ids follow in the order device,
     * temperature sensor, set-point, fan, detection; the fan state precedes the detection state at
     * the end.
     */
    public TempSetPointFanDetectionConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                                 Enumerations.SensorName.SUBTYPE_STAGE fanSensorType, Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType,
                                                 String deviceId, String sensorId,
                                                 String setPointSensorId, String fanSensorId, String detectionSensorId,
                                                 ADevice.DeviceState state, String name, List<Integer> grpIDs,
                                                 ValueSettings tempValueSettings, ValueSettings setPointValueSettings,
                                                 FanSpeedStateSensor.State fanState, DetectionSensor.State detectionCurrentState)
    {
        this(Enumerations.DeviceType.TempSetPointFanDetection, sensorType, fanSensorType,
                detectionSensorType, deviceId, sensorId, setPointSensorId,
                fanSensorId, detectionSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, fanState, detectionCurrentState);
    }

    protected TempSetPointFanDetectionConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                                    Enumerations.SensorName.SUBTYPE_STAGE fanSensorType, Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType,
                                                    String deviceId, String sensorId, String setPointSensorId,
                                                    String fanSensorId, String detectionSensorId, ADevice.DeviceState state, String name,
                                                    List<Integer> grpIDs, ValueSettings tempValueSettings,
                                                    ValueSettings setPointValueSettings, FanSpeedStateSensor.State fanState, DetectionSensor.State detectionCurrentState)
    {
        // The parent checks the fan values first, so if both a fan argument and a detection
        // argument are null, the fan one is reported.
        super(deviceType, sensorType, fanSensorType, deviceId, sensorId,
                setPointSensorId, fanSensorId, state, name, grpIDs,
                tempValueSettings, setPointValueSettings, fanState);
        // Then the detection state, id and subtype are checked here; any null throws
        // NullPointerException.
        this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState,
                "detectionCurrentState must not be null!");
        this.detectionSensorId = Objects.requireNonNull(detectionSensorId, "detectionSensorId must not be null!");
        this.detectionSensorType = Objects.requireNonNull(detectionSensorType,
                "detectionSensorType must not be null!");
    }

    public DetectionSensor.State getDetectionCurrentState()
    {
        return this.detectionCurrentState;
    }

    /**
     * Stores the value as given, with no null check.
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
}
