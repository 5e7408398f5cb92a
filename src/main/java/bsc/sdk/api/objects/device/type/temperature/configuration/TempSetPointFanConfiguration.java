/*
 * Adds a fan-speed sensor to the set-point configuration: a fixed sensor id, a fixed stage subtype
 * and a mutable current fan state. The public constructor pins DeviceType.TempSetPointFan. The
 * protected constructor, which TempSetPointFanDetectionConfiguration also calls, hands the
 * temperature and set-point values to TempSetPointConfiguration and then null-checks the three fan
 * values. Its shape matches the fan part of TempSetPointButtonFanConfiguration, but the two
 * classes sit on different parent chains.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointFanConfiguration extends TempSetPointConfiguration
{
    private final String fanSensorId;

    private FanSpeedStateSensor.State fanState;

    /**
     * The fan subtype comes from SensorName.SUBTYPE_STAGE.
     */
    private final Enumerations.SensorName.SUBTYPE_STAGE fanSensorType;

    /**
     * The fan subtype directly follows the temperature subtype, the fan id follows the set-point
     * id, and the fan state is last.
     */
    public TempSetPointFanConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                              Enumerations.SensorName.SUBTYPE_STAGE fanSensorType, String deviceId,
                                              String sensorId, String setPointSensorId,
                                              String fanSensorId, ADevice.DeviceState state, String name,
                                              List<Integer> grpIDs, ValueSettings tempValueSettings,
                                              ValueSettings setPointValueSettings, FanSpeedStateSensor.State fanState)
    {
        this(Enumerations.DeviceType.TempSetPointFan, sensorType, fanSensorType, deviceId,
                sensorId, setPointSensorId, fanSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, fanState);
    }

    protected TempSetPointFanConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
                                           Enumerations.SensorName.SUBTYPE_STAGE fanSensorType, String deviceId,
                                               String sensorId, String setPointSensorId,
                                               String fanSensorId, ADevice.DeviceState state, String name,
                                               List<Integer> grpIDs, ValueSettings tempValueSettings,
                                               ValueSettings setPointValueSettings, FanSpeedStateSensor.State fanState)
    {
        super(deviceType, sensorType, deviceId, sensorId, setPointSensorId,
                state, name, grpIDs, tempValueSettings, setPointValueSettings);
        // Checks run state, then id, then subtype; the first null throws NullPointerException
        // after the parent constructor has finished.
        this.fanState = Objects.requireNonNull(fanState,
                "detectionCurrentState must not be null!");
        this.fanSensorId = Objects.requireNonNull(fanSensorId,
                "detectionSensorId must not be null!");
        this.fanSensorType = Objects.requireNonNull(fanSensorType,
                "detectionSensorType must not be null!");
    }

    public FanSpeedStateSensor.State getFanState()
    {
        return this.fanState;
    }

    /**
     * This is the only fan field that can change; it has no null check here.
     */
    public void setFanState(FanSpeedStateSensor.State fanState)
    {
        this.fanState = fanState;
    }

    public String getFanSensorId()
    {
        return this.fanSensorId;
    }

    public Enumerations.SensorName.SUBTYPE_STAGE getFanSensorType()
    {
        return this.fanSensorType;
    }

    /**
     * Fan fields come first, then the parent's text nested after toString()=; a subclass without
     * its own override prints this text.
     */
    @Override
    public String toString()
    {
        return "TempSetPointDetectionConfiguration [fanSensorId=" + this.fanSensorId
                + ", fanState=" + this.fanState + ", fanSensorType=" + this.fanSensorType
                + ", toString()=" + super.toString() + "]";
    }
}
