package bsc.sdk.api.objects.device.type.dimmer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * This type stores the configuration of a Device "Generic Dimmer".
 */
public class GenericDimmerConfiguration extends AValueDeviceConfiguration {
    /**
     * Unit attached to the ValueSettings that the numeric constructor builds, so those dimmer
     * values are percentages.
     */
    private static final String measuringUnit = "%";

    /**
     * Constructor for this Object.
     *
     * @param deviceId
     *            The id of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param sensorId
     *            the Sensor id of the actor-sensor
     * @param state
     *            The state of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param name
     *            Name of the Device
     * @param grpIDs
     *            List of the Group ids that this Device is a member of
     * @param currentValue
     *            value represents the current position of the value object.
     *            This has to be a multiple of the stepping.
     * @param minValue
     *            the lowest position of the value object
     * @param maxValue
     *            the highest position of the value object
     * @param stepping
     *            the stepping of the value object
     * @see ValueSettings
     */
    public GenericDimmerConfiguration(String deviceId, String sensorId, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, double currentValue, double minValue, double maxValue, double stepping) {
        // Builds the ValueSettings from the raw numbers. For example, 50, 0, 100 and 1 give a
        // value of 50 % in the range 0 to 100, moved in steps of 1.
        this(deviceId, sensorId, state, name, grpIDs,
            new ValueSettings(currentValue, minValue, maxValue, stepping, measuringUnit));
    }

    /**
     * Constructor for this Object.
     *
     * @param deviceId
     *            The id of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param sensorId
     *            the Sensor id of the actor-sensor
     * @param state
     *            The state of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param name
     *            Name of the Device
     * @param grpIDs
     *            List of the Group ids that this Device is a member of
     * @param valueSettings
     *            the {@link ValueSettings value settings} of the
     *            Dimmer sensor of this device.
     */
    public GenericDimmerConfiguration(String deviceId, String sensorId, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, ValueSettings valueSettings) {
        // Fixes the type to GenericDimmer. Subclasses pass their own type through the protected
        // constructor.
        this(Enumerations.DeviceType.GenericDimmer, deviceId, sensorId, state, name, grpIDs, valueSettings);
    }

    /**
     * Constructor for this Object.
     *
     * @param deviceType
     *            the {@link Enumerations.DeviceType device type} of the device that shall
     *            be configured in this configuration.
     * @param deviceId
     *            The id of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param sensorId
     *            the Sensor id of the actor-sensor
     * @param state
     *            The state of the enovaCORE {@link ADevice}. Not the current
     *            status of the dimmer sensor
     * @param name
     *            Name of the Device
     * @param grpIDs
     *            List of the Group ids that this Device is a member of
     * @param valueSettings
     *            the {@link ValueSettings value settings} of the
     *            dimmer sensor of this device.
     */
    protected GenericDimmerConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, ValueSettings valueSettings) {
        super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);
        // Every dimmer configuration, including its subclasses, is marked as an actor.
        setActor(true);
    }

    @Override
    public String toString() {
        return "GenericDimmerConfiguration [toString()=" + super.toString() + "]";
    }
}
