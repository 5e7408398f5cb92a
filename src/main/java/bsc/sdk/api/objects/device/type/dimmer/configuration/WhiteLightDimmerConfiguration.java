package bsc.sdk.api.objects.device.type.dimmer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * This type stores the configuration of a Device "WhiteLight Dimmer".
 */
public class WhiteLightDimmerConfiguration extends GenericDimmerConfiguration {

    /**
     * The warm white channel has no field of its own. It is held in the parent's sensor id and
     * value settings.
     */
    private final String dimmerColdWhiteSensorId;

    private ValueSettings dimmerColdWhiteSettings;

    /**
     * Constructor for this Object.
     *
     * @param deviceId the id of the enovaCORE {@link ADevice}. Not the current
     *                 status of the Dimmer
     * @param state    The state of the enovaCORE {@link ADevice}. Not the current
     *                 status of the Dimmer
     * @param name     Name of the Device
     * @param grpIDs   List of the Group ids that this Device is a member of
     */
    public WhiteLightDimmerConfiguration(String deviceId, String dimmerWarmWhiteSensorId,
            String dimmerColdWhiteSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
            ValueSettings dimmerWarmWhiteSettings, ValueSettings dimmerColdWhiteSettings) {

        // Fixes the type to WhiteLightDimmer, so the factory dispatches it to
        // createWhiteLightDimmer.
        this(Enumerations.DeviceType.WhiteLightDimmer, deviceId, dimmerWarmWhiteSensorId, dimmerColdWhiteSensorId, state, name,
                grpIDs, dimmerWarmWhiteSettings, dimmerColdWhiteSettings);
    }

    /**
     * Constructor for this Object.
     *
     * @param deviceType the {@link Enumerations.DeviceType device type} of the device that shall
     *                   be configured in this configuration.
     * @param deviceId   The id of the enovaCORE {@link ADevice}. Not the current
     *                   status of the Dimmer
     * @param dimmerWarmWhiteSensorId the Sensor id of the warm white actor-sensor
     * @param state      The state of the enovaCORE {@link ADevice}. Not the current
     *                   status of the dimmer sensor
     * @param name       Name of the Device
     * @param grpIDs     List of the Group ids that this Device is a member of
     */
    protected WhiteLightDimmerConfiguration(Enumerations.DeviceType deviceType, String deviceId, String dimmerWarmWhiteSensorId,
            String dimmerColdWhiteSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
            ValueSettings dimmerWarmWhiteSettings, ValueSettings dimmerColdWhiteSettings) {
        // The warm white id and settings are handed to the parent as the dimmer sensor id and
        // value settings.
        super(deviceType, deviceId, dimmerWarmWhiteSensorId, state, name, grpIDs, dimmerWarmWhiteSettings);
        // The cold white values are stored without a null check, unlike the other dimmer
        // configurations.
        this.dimmerColdWhiteSensorId = dimmerColdWhiteSensorId;
        this.dimmerColdWhiteSettings = dimmerColdWhiteSettings;
    }

    /**
     * Get the dimmerValueSettings of this device.
     * 
     * @return the dimmerColdWhiteSettings
     */
    public ValueSettings getDimmerColdWhiteSettings() {
        return dimmerColdWhiteSettings;
    }

    /**
     * Set the dimmerValueSettings of this device.
     * 
     * @param dimmerColdWhiteSettings the dimmerColdWhiteSettings to set
     */
    public void setDimmerColdWhiteSettings(ValueSettings dimmerColdWhiteSettings) {
        this.dimmerColdWhiteSettings = dimmerColdWhiteSettings;
    }

    /**
     * @return the id of the Sensor that stores the value of coldWhite.
     */
    public String getDimmerColdWhiteSensorId() {
        return dimmerColdWhiteSensorId;
    }

    // warm white as the dimmer itself (generic)
    public ValueSettings getDimmerWarmWhiteSettings() {
        // Returns the same object as getValueSettings, so changing one changes the other.
        return super.getValueSettings();
    }

    public void setDimmerWarmWhiteSettings(ValueSettings dimmerWarmWhiteSettings) {
        // Changes the parent's value settings, which also serve as the generic dimmer's settings.
        super.setValueSettings(dimmerWarmWhiteSettings);
    }

    public String getDimmerWarmWhiteSensorId() {
        return super.getSensorId();
    }

    @Override
    public String toString() {
        return "WhiteLightDimmerConfiguration [dimmerColdWhiteSensorId=" + dimmerColdWhiteSensorId
                + ", dimmerColdWhiteSettings=" + dimmerColdWhiteSettings + ", toString()=" + super.toString() + "]";
    }
}
