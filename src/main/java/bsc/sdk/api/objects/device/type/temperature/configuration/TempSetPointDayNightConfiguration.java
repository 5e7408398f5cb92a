/*
 * Extends the set-point configuration with a day/night sensor: its id, fixed at construction, and
 * its current state, which can be updated later. The public constructor supplies
 * DeviceType.TempSetPointDayNight and forwards to the protected one. The protected one passes the
 * temperature and set-point values to TempSetPointConfiguration, then null-checks the two
 * day/night values. Because of that chain, the object also carries the parent's set-point data and
 * actor flag.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DayNightSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointDayNightConfiguration extends TempSetPointConfiguration
{    
    private final String dayNightSensorId;

    private DayNightSensor.State dayNightCurrentState;

    public TempSetPointDayNightConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
                                             String sensorId, String setPointSensorId,
                                             String dayNightSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
                                             ValueSettings tempValueSettings, ValueSettings setPointValueSettings, DayNightSensor.State dayNightCurrentState)
    {
        this(Enumerations.DeviceType.TempSetPointDayNight, sensorType, deviceId,
                sensorId, setPointSensorId, dayNightSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings, dayNightCurrentState);
    }

    /**
     * Protected so a subclass can supply a different DeviceType while keeping the same checks.
     */
    protected TempSetPointDayNightConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
                                             String sensorId, String setPointSensorId, String dayNightSensorId, ADevice.DeviceState state, String name,
                                             List<Integer> grpIDs, ValueSettings tempValueSettings,
                                             ValueSettings setPointValueSettings,DayNightSensor.State dayNightCurrentState)
    {
        super(deviceType, sensorType, deviceId, sensorId, setPointSensorId,
                state, name, grpIDs, tempValueSettings, setPointValueSettings);
        // The state is checked before the id; either one being null throws NullPointerException
        // naming the missing field, after the parent constructor has already run.
        this.dayNightCurrentState = Objects.requireNonNull(dayNightCurrentState, "dayNightCurrentState must not be null!");
        this.dayNightSensorId = Objects.requireNonNull(dayNightSensorId, "dayNightSensorId must not be null!");
    }

    public DayNightSensor.State getDayNightCurrentState()
    {
        return this.dayNightCurrentState;
    }

    /**
     * Accepts any value, including null, since only the constructor validates.
     */
    public void setDayNightCurrentState(DayNightSensor.State dayNightCurrentState)
    {
        this.dayNightCurrentState = dayNightCurrentState;
    }

    public String getDayNightSensorId()
    {
        return this.dayNightSensorId;
    }

    /**
     * Day/night fields come first, then the parent's text, which in turn nests its own parent's.
     */
    @Override
    public String toString()
    {
        return "TempSetPointDayNightConfiguration [dayNightCurrentState="
                + this.dayNightCurrentState + ", dayNightSensorId=" + this.dayNightSensorId
                + ", toString()=" + super.toString() + "]";
    }
}
