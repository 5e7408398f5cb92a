package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;

import java.util.List;
import java.util.Objects;

/**
 * A GenericOn configuration with a second sensor whose priority state is tracked beside the main
 * state.
 */
public class GenericOnPriorityConfiguration extends GenericOnConfiguration {
  private OnSensor.State priorityState;
  private final String prioritySensorId;

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceId         the device id.
   * @param sensorId         the sensor id.
   * @param prioritySensorId the id of the sensor to observe the priority events.
   * @param state            the current device state.
   * @param name             the name of the device.
   * @param grpIDs           a list of all groups to which this device belongs.
   * @param type             the sensor subtype of the device.
   * @param currentState     the current state of the sensor.
   * @param priorityState    the priority state of the sensor.
   */
  public GenericOnPriorityConfiguration(String deviceId, String sensorId, String prioritySensorId,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON type,
      OnSensor.State currentState, OnSensor.State priorityState) {

    // Defaults the switch type to LIGHT, as GenericOnConfiguration does.
    this(deviceId, sensorId, prioritySensorId, state, name, grpIDs, type, currentState, priorityState,
        SwitchOn.SwitchType.LIGHT);
  }

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceId         the device id.
   * @param sensorId         the sensor id.
   * @param prioritySensorId the id of the sensor to observe the priority events.
   * @param state            the current device state.
   * @param name             the name of the device.
   * @param grpIDs           a list of all groups to which this device belongs.
   * @param type             the sensor subtype of the device.
   * @param currentState     the current state of the sensor.
   * @param priorityState    the priority state of the sensor.
   * @param switchType       the switch type of the device.
   */
  public GenericOnPriorityConfiguration(String deviceId, String sensorId, String prioritySensorId,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON type,
      OnSensor.State currentState, OnSensor.State priorityState, SwitchOn.SwitchType switchType) {

    // Passes GenericOnPriority as the device type through the protected parent constructor; the
    // parent checks type and switchType for null before the priority fields are checked.
    super(Enumerations.DeviceType.GenericOnPriority, deviceId, sensorId, state, name, grpIDs, type, currentState,
        switchType);

    // Both priority fields are required at construction; a null priorityState or prioritySensorId
    // throws a NullPointerException after the parent part is already set up.
    this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
    this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
  }

  /**
   * @return the priorityState
   */
  public OnSensor.State getPriorityState() {

    return priorityState;
  }

  /**
   * @param priorityState sets the priorityState
   */
  public void setPriorityState(OnSensor.State priorityState) {

    // No null check here, unlike the constructor.
    this.priorityState = priorityState;
  }

  /**
   * @return the prioritySensorId
   */
  public String getPrioritySensorId() {

    return prioritySensorId;
  }

  @Override
  public String toString() {

    return "GenericOnPriorityConfiguration [priorityState=" + priorityState + ", prioritySensorId=" + prioritySensorId
        + ", toString()=" + super.toString() + "]";
  }
}
