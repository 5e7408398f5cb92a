/*
 * Holds the settings for a temperature set-point device that also has a button sensor and a
 * fan-speed sensor, adding fan fields on top of TempSetPointButtonConfiguration. The public
 * constructor fixes the device type to TempSetPointButtonFan and forwards to the protected one.
 * The protected constructor hands the shared arguments to the parent, then checks and stores the
 * fan sensor id, its stage subtype and the current speed state. After construction only the fan
 * state can change, through its setter; the id and subtype stay as given.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointButtonFanConfiguration extends TempSetPointButtonConfiguration
{
    private final String fanSensorId;

    private FanSpeedStateSensor.State fanState;

    private Enumerations.SensorName.SUBTYPE_STAGE fanSensorType;

    /**
     * Public entry point: callers supply every value except the device type, which this
     * constructor pins.
     */
    public TempSetPointButtonFanConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
            Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType,
            Enumerations.SensorName.SUBTYPE_STAGE fanSensorType, String deviceId,
            String sensorId, String setPointSensorId, String buttonSensorId,
            String fanSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
            ValueSettings tempValueSettings, ValueSettings setPointValueSettings,
            ButtonSensor.State buttonState,
            FanSpeedStateSensor.State fanState)
    {
        this(Enumerations.DeviceType.TempSetPointButtonFan, sensorType,
                buttonSensorType, fanSensorType, deviceId,
                sensorId, setPointSensorId, buttonSensorId,
                fanSensorId, state, name, grpIDs, tempValueSettings,
                setPointValueSettings, buttonState, fanState);
    }

    /**
     * Protected so that a subclass can pass its own DeviceType and still reuse the fan checks
     * below.
     */
    protected TempSetPointButtonFanConfiguration(Enumerations.DeviceType deviceType,
            Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType,
            Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType,
            Enumerations.SensorName.SUBTYPE_STAGE fanSensorType, String deviceId,
            String sensorId, String setPointSensorId, String buttonSensorId,
            String fanSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
            ValueSettings tempValueSettings, ValueSettings setPointValueSettings,
            ButtonSensor.State buttonState,
            FanSpeedStateSensor.State fanState)
    {
        // Java requires the parent call first, so a null fan argument is only detected after the
        // parent constructor has already run.
        super(deviceType, sensorType, buttonSensorType, deviceId,
                sensorId, setPointSensorId, buttonSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, buttonState);
        // Checks run state, then id, then subtype; the first null one throws NullPointerException
        // and no object is returned.
        this.fanState = Objects.requireNonNull(fanState,
                "detectionCurrentState must not be null!");
        this.fanSensorId = Objects.requireNonNull(fanSensorId,
                "detectionSensorId must not be null!");
        this.fanSensorType = Objects.requireNonNull(fanSensorType,
                "detectionSensorId must not be null!");
    }

    public FanSpeedStateSensor.State getFanState()
    {
        return this.fanState;
    }

    /**
     * Stores the new speed state as given; this path skips the null check the constructor applies.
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
     * Fan fields are printed first, then the parent's full text is nested after toString()=, so
     * the output reads outward from the most specific class.
     */
    @Override
    public String toString()
    {
        return "TempSetPointDetectionFanConfiguration [fanDeviceType="
                + this.fanSensorType + "fanSensorId=" + this.fanSensorId + ", fanState=" + this.fanState
                + ", toString()=" + super.toString() + "]";
    }
}
