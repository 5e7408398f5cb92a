/*
 * Base settings for a temperature device that has a set-point sensor beside its temperature
 * sensor, extending GenericTemperatureConfiguration with a set-point sensor id and the value
 * settings for the set-point. The public constructor pins the device type to TempSetPoint. The
 * protected one accepts any type, so the Day/Night, Detection and Fan variants can chain through
 * it.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointConfiguration extends GenericTemperatureConfiguration
{
    private ValueSettings setPointValueSettings;
    
    private final String setPointSensorId;

    public TempSetPointConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
                                     String sensorId, String setPointSensorId, ADevice.DeviceState state, String name,
                                     List<Integer> grpIDs, ValueSettings tempValueSettings,
                                     ValueSettings setPointValueSettings)
    {
        this(Enumerations.DeviceType.TempSetPoint, sensorType, deviceId,
                sensorId, setPointSensorId, state, name,
                grpIDs, tempValueSettings, setPointValueSettings);
    }

    protected TempSetPointConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, String deviceId,
                                     String sensorId, String setPointSensorId, ADevice.DeviceState state, String name,
                                     List<Integer> grpIDs, ValueSettings tempValueSettings,
                                     ValueSettings setPointValueSettings)
    {
        // The temperature arguments go to the parent unchanged; only the two set-point values are
        // handled here.
        super(deviceType, sensorType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
        this.setPointValueSettings = Objects.requireNonNull(setPointValueSettings, "setPointValueSettings must not be null!");
        this.setPointSensorId = Objects.requireNonNull(setPointSensorId, "setPointSensorId must not be null!");
        // Marks the configuration as an actor through the inherited setter, so each of the
        // Day/Night, Detection and Fan subclasses, which chain through here, starts with the flag
        // set.
        this.setActor(true);
    }

    public ValueSettings getSetPointValueSettings()
    {
        return this.setPointValueSettings;
    }

    /**
     * Replaces the set-point value settings as given, without the null check used at construction;
     * the set-point sensor id has no setter and stays fixed.
     */
    public void setSetPointValueSettings(ValueSettings setPointValueSettings)
    {
        this.setPointValueSettings = setPointValueSettings;
    }

    public String getSetPointSensorId()
    {
        return this.setPointSensorId;
    }

    @Override
    public String toString()
    {
        return "TempSetPointConfiguration [setPointValueSettings="
                + this.setPointValueSettings + ", setPointSensorId=" + this.setPointSensorId
                + ", toString()=" + super.toString() + "]";
    }
}
