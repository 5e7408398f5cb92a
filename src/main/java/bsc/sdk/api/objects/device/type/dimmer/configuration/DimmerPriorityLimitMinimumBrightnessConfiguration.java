package bsc.sdk.api.objects.device.type.dimmer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * This type stores the configuration of a Device
 * "Dimmer Priority Limit Minimum Brightness".
 */
public class DimmerPriorityLimitMinimumBrightnessConfiguration extends DimmerPriorityConfiguration {
    /**
     * Its state can be changed later with a setter, while the sensor id is fixed once the
     * configuration is built.
     */
    private OnSensor.State limitMinimumBrightnessState;
    private final String limitMinimumBrightnessSensorId;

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
     * @param limitMinimumBrightnessSensorId
     *            the Sensor id of the limitMinimumBrightness-sensor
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
     *            the {@link OnSensor.State state} of the priority sensor of
     *            this device.
     * @param limitMinimumBrightnessState
     *            the {@link OnSensor.State state} of the
     *            limitMinimumBrightness-sensor of this device.
     */
    public DimmerPriorityLimitMinimumBrightnessConfiguration(String deviceId, String sensorId,
            String prioritySensorId, String limitMinimumBrightnessSensorId, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, ValueSettings valueSettings, OnSensor.State priorityState,
            OnSensor.State limitMinimumBrightnessState) {
        // Fixes the type to DimmerPriorityLimitMinimumBrightness, so the factory dispatches it to
        // createDimmerLimitMinimumBrightness.
        this(Enumerations.DeviceType.DimmerPriorityLimitMinimumBrightness, deviceId, sensorId, prioritySensorId,
            limitMinimumBrightnessSensorId, state, name, grpIDs, valueSettings,
            priorityState, limitMinimumBrightnessState);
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
     * @param limitMinimumBrightnessSensorId
     *            the Sensor id of the limitMinimumBrightness-sensor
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
     *            the {@link OnSensor.State state} of the priority
     *            sensor of this device.
     * @param limitMinimumBrightnessState
     *            the {@link OnSensor.State state} of the
     *            limitMinimumBrightness-sensor of this device.
     */
    protected DimmerPriorityLimitMinimumBrightnessConfiguration(Enumerations.DeviceType deviceType, String deviceId,
            String sensorId, String prioritySensorId, String limitMinimumBrightnessSensorId, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, ValueSettings valueSettings, OnSensor.State priorityState,
            OnSensor.State limitMinimumBrightnessState) {
        // The parent constructor checks priorityState and prioritySensorId for null before the two
        // fields below are checked.
        super(deviceType, deviceId, sensorId, prioritySensorId, state, name, grpIDs, valueSettings, priorityState);

        // A null here throws a NullPointerException with this message, so the object is never
        // created.
        this.limitMinimumBrightnessState = Objects.requireNonNull(limitMinimumBrightnessState,
            "limitMinimumBrightnessState must not be null!");
        this.limitMinimumBrightnessSensorId = Objects.requireNonNull(limitMinimumBrightnessSensorId,
            "limitMinimumBrightnessSensorId must not be null!");
    }

    /**
     * @return the id of the Sensor, that stores if the limitMinimumBrightness
     *         is active or not.
     */
    public String getLimitMinimumBrightnessSensorId() {
        return limitMinimumBrightnessSensorId;
    }

    /**
     * Sets the current {@link OnSensor.State state} of the limitMinimumBrightness sensor.
     * This {@link OnSensor.State state} should only be set, if the state of the sensor
     * has been changed on the controller. In other cases the {@link OnSensor.State state} of the
     * sensor will be changed automatically.
     *
     * If you wan't to change the limitMinimumBrightness state, you need to set
     * the whole configuration, so that the changes will be applied.
     *
     * @param limitMinimumBrightnessState
     *            the new State of the limitMinimumBrightness sensor.
     */
    public void setLimitMinimumBrightnessState(OnSensor.State limitMinimumBrightnessState) {
        // No null check here, unlike the constructor.
        this.limitMinimumBrightnessState = limitMinimumBrightnessState;
    }

    /**
     * @return the current {@link OnSensor.State state} of the limitMinimumBrightness sensor.
     */
    public OnSensor.State getLimitMinimumBrightnessState() {
        return limitMinimumBrightnessState;
    }

    @Override
    public String toString() {
        return "DimmerPriorityLimitMinimumBrightnessConfiguration [limitMinimumBrightnessState="
                + limitMinimumBrightnessState + ", limitMinimumBrightnessSensorId=" + limitMinimumBrightnessSensorId
                + ", toString()=" + super.toString() + "]";
    }

}
