/*
 * Configuration for the generic heater-control device, which adds a priority sensor and an
 * operating-mode sensor to the heater base. Each sensor has a fixed id plus a current state that
 * can be updated later through its setter. All four added values, like those checked in the base,
 * must be non-null when constructed. The error-device subclass builds on this class and reuses its
 * constructor.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Always registers itself as DeviceType.GenericHeaterControl; callers cannot choose another type.
 */
public class GenericHeaterControlConfiguration extends AHeaterControlConfiguration {

  private final String operatingModeSensorId;
  private final String prioritySensorId;

  /**
   * The two state fields are mutable so that sensor updates can be stored, while the sensor ids
   * above stay fixed.
   */
  private OnSensor.State priorityState;
  private OperatingMode.State operatingModeCurrentState;

  public GenericHeaterControlConfiguration(String deviceId, String sensorId, String setPointSensorId, String prioritySensorId,
      String operatingModeSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs,
      ValueSettings valueSettings, ValueSettings setPointValueSettings, OnSensor.State priorityState,
      OperatingMode.State operatingModeCurrentState) {
    super(Enumerations.DeviceType.GenericHeaterControl, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings,
        setPointValueSettings);

    // A null for any of these four arguments throws NullPointerException, and the message names
    // the argument.
    this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
    this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");

    this.operatingModeSensorId = Objects.requireNonNull(operatingModeSensorId, "operatingModeSensorId must not be null!");
    this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState, "operatingModeCurrentState must not be null!");
  }

  public String getPrioritySensorId() {
    return prioritySensorId;
  }

  public OnSensor.State getPriorityState() {
    return priorityState;
  }

  /**
   * Keeps the same non-null rule as the constructor, so getPriorityState never returns null.
   */
  public void setPriorityState(OnSensor.State priorityState) {
    this.priorityState = Objects.requireNonNull(priorityState, "priorityState mut not be null!");
  }

  public String getOperatingModeSensorId() {
    return operatingModeSensorId;
  }

  public OperatingMode.State getOperatingModeCurrentState() {
    return operatingModeCurrentState;
  }

  public void setOperatingModeCurrentState(OperatingMode.State operatingModeCurrentState) {
    this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState, "operatingModeCurrentState must not be null!");
  }

  @Override
  public String toString() {
    // Lists the priority state and the operating-mode fields, then nests the parent's bracketed
    // text after "toString()=".
    return "GenericHeaterControlConfiguration ["
        + "priorityState= " + priorityState
        + ", operatingModeSensorId=" + operatingModeSensorId
        + ", operatingModeCurrentState=" + operatingModeCurrentState
        + ", toString()=" + super.toString()
        + "]";
  }

}
