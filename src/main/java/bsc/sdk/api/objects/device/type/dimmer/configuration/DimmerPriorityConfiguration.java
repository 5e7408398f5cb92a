package bsc.sdk.api.objects.device.type.dimmer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * This type stores the configuration of a Device "Dimmer Priority".
 */
public class DimmerPriorityConfiguration extends GenericDimmerConfiguration {
    /**
     * Not final, so a caller can change the state afterwards. The id below is final and is fixed
     * once the configuration is built.
     */
    private OnSensor.State priorityState;
    private final String prioritySensorId;

    /**
     * Constructor for this Object.
     * 
     * @param deviceId
     *            The id of the enovaCORE {@link ADevice}. Not the current
     *            status of the Dimmer
     * @param sensorId
     *            the Sensor id of the actor-sensor
     * @param prioritySensorId
     *            the Sensor id of the priority-sensor
     * @param state
     *            The state of the enovaCORE {@link ADevice}. Not the current
     *            status of the dimmer sensor
     * @param name
     *            Name of the Device
     * @param grpIDs
     *            List of the Group ids that this Device is a member of
     * @param valueSettings
     *            the {@link ValueSettings value settings} of the
     *            Dimmer sensor of this device.
     * @param priorityState
     *            the {@link OnSensor.State state} of the priority sensor
     *            of this device.
     */
    public DimmerPriorityConfiguration(String deviceId, String sensorId,
            String prioritySensorId, ADevice.DeviceState state, String name,
            List<Integer> grpIDs, ValueSettings valueSettings,
            OnSensor.State priorityState) {
        // Fixes the type to DimmerPriority. Subclasses pass their own type through the protected
        // constructor instead.
        this(Enumerations.DeviceType.DimmerPriority, deviceId, sensorId, prioritySensorId, state, name, grpIDs, valueSettings,
            priorityState);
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
     * @param prioritySensorId
     *            the Sensor id of the priority-sensor
     * @param state
     *            The state of the enovaCORE {@link ADevice}. Not the current
     *            status of the dimmer sensor
     * @param name
     *            Name of the Device
     * @param grpIDs
     *            List of the Group ids that this Device is a member of
     * @param valueSettings
     *            the {@link ValueSettings value settings} of the
     *            Dimmer sensor of this device.
     * @param priorityState
     *            the {@link OnSensor.State state} of the priority sensor
     *            of this device.
     */
    protected DimmerPriorityConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId,
            String prioritySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
            OnSensor.State priorityState) {
        super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);

        // Both values are checked only here; setPriorityState accepts null without a check.
        this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
        this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
    }

    /**
     * @return the current {@link OnSensor.State state} of the priority sensor.
     */
    public OnSensor.State getPriorityState() {
        return priorityState;
    }

    /**
     * Sets the current {@link OnSensor.State state} of the priority sensor. This
     * {@link OnSensor.State state} should only be set, if the state of the sensor has
     * been changed on the controller. In other cases the {@link OnSensor.State state} of
     * the sensor will be changed automatically.
     * 
     * If you wan't to change the priority state, you need to set
     * the whole configuration, so that the changes will be applied.
     * 
     * 
     * @param priorityState
     *            the new State of the priority sensor.
     */
    public void setPriorityState(OnSensor.State priorityState) {
        // Takes no null check, unlike the constructor.
        this.priorityState = priorityState;
    }

    /**
     * @return the id of the Sensor, that stores all priority values.
     */
    public String getPrioritySensorId() {
        return prioritySensorId;
    }

    @Override
    public String toString() {
        return "DimmerPriorityConfiguration [priorityState=" + priorityState + ", prioritySensorId=" + prioritySensorId
                + ", toString()=" + super.toString() + "]";
    }

}
