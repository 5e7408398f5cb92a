/*
 * Builds on the detection set-point configuration by adding an on-sensor: its fixed id, its fixed
 * subtype and a current state that can change. The public constructor fixes
 * DeviceType.TempSetPointDetectionOn and forwards to the protected one. The protected one sends
 * the detection, set-point and temperature values up through TempSetPointDetectionConfiguration,
 * then checks the three on-sensor values. An instance therefore holds temperature, set-point,
 * detection and on-sensor data at once.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointDetectionOnConfiguration extends TempSetPointDetectionConfiguration
{
    private final String onSensorId;

    private OnSensor.State onState;

    private final Enumerations.SensorName.SUBTYPE_ON onSensorType;

    /**
     * The detection and on subtypes follow the temperature subtype, the on-sensor id follows the
     * detection id, and the on state comes last; keep that order when calling.
     */
    public TempSetPointDetectionOnConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                                Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, Enumerations.SensorName.SUBTYPE_ON onSensorType,
                                                String deviceId, String sensorId, String setPointSensorId,
                                                String detectionSensorId, String onSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
                                                ValueSettings tempValueSettings, ValueSettings setPointValueSettings, DetectionSensor.State detectionCurrentState, OnSensor.State onState)
    {
        this(Enumerations.DeviceType.TempSetPointDetectionOn, sensorType, detectionSensorType,
                onSensorType, deviceId, sensorId, setPointSensorId,
                detectionSensorId, onSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, detectionCurrentState,
                onState);
    }

    protected TempSetPointDetectionOnConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                                Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, Enumerations.SensorName.SUBTYPE_ON onSensorType,
                                                String deviceId, String sensorId, String setPointSensorId, String detectionSensorId, String onSensorId,
                                                ADevice.DeviceState state, String name, List<Integer> grpIDs,
                                                ValueSettings tempValueSettings, ValueSettings setPointValueSettings,DetectionSensor.State detectionCurrentState, OnSensor.State onState)
    {
        // Everything except the on-sensor values goes to the parent, which null-checks the
        // detection values before this class checks its own.
        super(deviceType, sensorType, detectionSensorType, deviceId,
                sensorId, setPointSensorId, detectionSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, detectionCurrentState);
        // Checks run state, then id, then subtype; the first null throws NullPointerException.
        this.onState = Objects.requireNonNull(onState, "onState must not be null!");
        this.onSensorId = Objects.requireNonNull(onSensorId, "onSensorId must not be null!");
        this.onSensorType = Objects.requireNonNull(onSensorType, "onSensorType must not be null!");
    }

    public OnSensor.State getOnState()
    {
        return this.onState;
    }

    /**
     * Stores the state without the constructor's null check.
     */
    public void setOnState(OnSensor.State onState)
    {
        this.onState = onState;
    }

    public String getOnSensorId()
    {
        return this.onSensorId;
    }

    public Enumerations.SensorName.SUBTYPE_ON getOnSensorType()
    {
        return this.onSensorType;
    }

    /**
     * Unlike the sibling classes, this text lists only the three on-sensor fields and does not
     * append super.toString(), so detection and set-point values do not appear in it.
     */
    @Override
    public String toString()
    {
        return "TempSetPointDetectionOnConfiguration [onSensorId="
                + this.onSensorId + ", onState=" + this.onState + ", onSensorType="
                + this.onSensorType + "]";
    }
}
