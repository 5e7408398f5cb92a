package bsc.sdk.api.objects.device.type.dimmer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * This type stores the configuration of a Device "RGB Dimmer".
 */
public class RGBDimmerConfiguration extends GenericDimmerConfiguration {
    private final String dimmerRedSensorId;
    private final String dimmerGreenSensorId;
    private final String dimmerBlueSensorId;

    /**
     * Not final, so the setters below can replace these settings; the three sensor ids are final.
     */
    private ValueSettings dimmerRedValueSettings;
    private ValueSettings dimmerGreenValueSettings;
    private ValueSettings dimmerBlueValueSettings;

    /**
     * Constructor for this Object.
     *
     * @param deviceId
     *            The id of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param sensorId
     *            the Sensor id of the actor-sensor
     * @param dimmerRedSensorId
     *            the Sensor id of the actor-sensor for red
     * @param dimmerGreenSensorId
     *            the Sensor id of the actor-sensor for green
     * @param dimmerBlueSensorId
     *            the Sensor id of the actor-sensor for blue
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
     * @param dimmerRedValueSettings
     *            the settings for the value
     * @param dimmerGreenValueSettings
     *            the settings for the value
     * @param dimmerBlueValueSettings
     *            the settings for the value
     */
    public RGBDimmerConfiguration(String deviceId, String sensorId, String dimmerRedSensorId,
            String dimmerGreenSensorId, String dimmerBlueSensorId, ADevice.DeviceState state, String name,
            List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings dimmerRedValueSettings,
            ValueSettings dimmerGreenValueSettings, ValueSettings dimmerBlueValueSettings) {
        // Fixes the type to RGBDimmer, so the factory dispatches it to createRGBDimmer.
        this(Enumerations.DeviceType.RGBDimmer, deviceId, sensorId, dimmerRedSensorId, dimmerGreenSensorId,
            dimmerBlueSensorId, state, name, grpIDs, valueSettings, dimmerRedValueSettings,
            dimmerGreenValueSettings, dimmerBlueValueSettings);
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
     * @param dimmerRedSensorId
     *            the Sensor id of the actor-sensor for red
     * @param dimmerGreenSensorId
     *            the Sensor id of the actor-sensor for green
     * @param dimmerBlueSensorId
     *            the Sensor id of the actor-sensor for blue
     * @param state
     *            The state of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param name
     *            Name of the Device
     * @param grpIDs
     *            List of the Group ids that this Device is a member of
     * @param valueSettings
     *            the {@link ValueSettings value settings} of the
     *            dimmer sensor of this device.
     * @param dimmerRedValueSettings
     *            the settings for the value
     * @param dimmerGreenValueSettings
     *            the settings for the value
     * @param dimmerBlueValueSettings
     *            the settings for the value
     */
    protected RGBDimmerConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId,
            String dimmerRedSensorId, String dimmerGreenSensorId, String dimmerBlueSensorId, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings dimmerRedValueSettings,
            ValueSettings dimmerGreenValueSettings, ValueSettings dimmerBlueValueSettings) {
        super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);
        // All six colour values must be non-null at construction, otherwise a NullPointerException
        // is thrown with the field's name.
        this.dimmerRedSensorId = Objects.requireNonNull(dimmerRedSensorId, "dimmerRedSensorId must not be null!");
        this.dimmerGreenSensorId = Objects.requireNonNull(dimmerGreenSensorId, "dimmerGreenSensorId must not be null!");
        this.dimmerBlueSensorId = Objects.requireNonNull(dimmerBlueSensorId, "dimmerBlueSensorId must not be null!");

        this.dimmerRedValueSettings = Objects.requireNonNull(dimmerRedValueSettings,
            "dimmerRedValueSettings must not be null!");
        this.dimmerGreenValueSettings = Objects.requireNonNull(dimmerGreenValueSettings,
            "dimmerGreenValueSettings must not be null!");
        this.dimmerBlueValueSettings = Objects.requireNonNull(dimmerBlueValueSettings,
            "dimmerBlueValueSettings must not be null!");
        // This call repeats the one the parent constructor already makes, so it changes nothing.
        setActor(true);
    }

    /**
     * Get the dimmerRedValueSettings of this device.
     *
     * @return the dimmerValueSettings
     */
    public ValueSettings getDimmerRedValueSettings() {
        return dimmerRedValueSettings;
    }

    /**
     * Set the dimmerRedValueSettings of this device.
     *
     * @param dimmerRedValueSettings
     *            the dimmerValueSettings to set
     */
    public void setDimmerRedValueSettings(ValueSettings dimmerRedValueSettings) {
        // The setters skip the constructor's null check, so a null can be set here later.
        this.dimmerRedValueSettings = dimmerRedValueSettings;
    }

    /**
     * Get the dimmerGreenValueSettings of this device.
     *
     * @return the dimmerValueSettings
     */
    public ValueSettings getDimmerGreenValueSettings() {
        return dimmerGreenValueSettings;
    }

    /**
     * Set the dimmerGreenValueSettings of this device.
     *
     * @param dimmerGreenValueSettings
     *            the dimmerValueSettings to set
     */
    public void setDimmerGreenValueSettings(ValueSettings dimmerGreenValueSettings) {
        this.dimmerGreenValueSettings = dimmerGreenValueSettings;
    }

    /**
     * Get the dimmerBlueValueSettings of this device.
     *
     * @return the dimmerValueSettings
     */
    public ValueSettings getDimmerBlueValueSettings() {
        return dimmerBlueValueSettings;
    }

    /**
     * Set the dimmerBlueValueSettings of this device.
     *
     * @param dimmerBlueValueSettings
     *            the dimmerValueSettings to set
     */
    public void setDimmerBlueValueSettings(ValueSettings dimmerBlueValueSettings) {
        this.dimmerBlueValueSettings = dimmerBlueValueSettings;
    }

    /**
     * @return the id of the Sensor that stores the value of red.
     */
    public String getDimmerRedSensorId() {
        return dimmerRedSensorId;
    }

    /**
     * @return the id of the Sensor that stores the value of green.
     */
    public String getDimmerGreenSensorId() {
        return dimmerGreenSensorId;
    }

    /**
     * @return the id of the Sensor that stores the value of blue.
     */
    public String getDimmerBlueSensorId() {
        return dimmerBlueSensorId;
    }

    @Override
    public String toString() {
        return "RGBDimmerConfiguration [dimmerRedSensorId=" + dimmerRedSensorId + ", dimmerGreenSensorId="
                + dimmerGreenSensorId + ", dimmerBlueSensorId=" + dimmerBlueSensorId
                + ", dimmerRedValueSettings=" + dimmerRedValueSettings + ", dimmerGreenValueSettings="
                + dimmerGreenValueSettings + ", dimmerBlueValueSettings=" + dimmerBlueValueSettings
                + ", toString()=" + super.toString() + "]";
    }
}
