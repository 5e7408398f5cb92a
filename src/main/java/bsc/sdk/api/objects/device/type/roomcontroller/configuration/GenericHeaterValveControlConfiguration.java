/*
 * Configuration for a heater that drives a valve. Beside the heater base it keeps sensor ids for
 * priority, operating mode and valve, a current state for priority and operating mode, and
 * settings for the valve value. The constructor requires all six of these added values to be
 * non-null. Later, the priority and operating-mode setters keep the non-null rule, while the
 * valve-settings setter stores its argument as given.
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
 * Extends the heater base directly rather than GenericHeaterControlConfiguration, so the priority
 * and operating-mode members are declared here again.
 */
public class GenericHeaterValveControlConfiguration extends AHeaterControlConfiguration {

  private final String operatingModeSensorId;
  private final String prioritySensorId;
  /**
   * The three sensor ids are final and are set once in the constructor.
   */
  private final String valveSensorId;

  private OnSensor.State priorityState;
  private OperatingMode.State operatingModeCurrentState;
  /**
   * Only this value-settings field can be replaced through a setter that has no null check.
   */
  private ValueSettings valveSettings;

  public GenericHeaterValveControlConfiguration(String deviceId, String sensorId, String setPointSensorId, String prioritySensorId,
      String operatingModeSensorId, String valveSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs,
      ValueSettings valueSettings, ValueSettings setPointValueSettings, OnSensor.State priorityState,
      OperatingMode.State operatingModeCurrentState, ValueSettings valveSettings) {
    // The device type is fixed to GenericHeaterValveControl.
    super(Enumerations.DeviceType.GenericHeaterValveControl, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings,
        setPointValueSettings);

    // Each of the six added arguments goes through its own requireNonNull, so a null throws
    // NullPointerException naming that argument.
    this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
    this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");

    this.operatingModeSensorId = Objects.requireNonNull(operatingModeSensorId, "operatingModeSensorId must not be null!");
    this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState, "operatingModeCurrentState must not be null!");

    this.valveSensorId = Objects.requireNonNull(valveSensorId, "valveSensorId must not be null!");
    this.valveSettings = Objects.requireNonNull(valveSettings, "valveSettings must not be null!");
  }

  public ValueSettings getValveSettings() {
    return valveSettings;
  }

  /**
   * Stores the argument unchecked, so null is accepted here even though the constructor rejects
   * it.
   */
  public void setValveSettings(ValueSettings valveSettings) {
    this.valveSettings = valveSettings;
  }

  public String getValveSensorId() {
    return valveSensorId;
  }

  public String getPrioritySensorId() {
    return prioritySensorId;
  }

  public OnSensor.State getPriorityState() {
    return priorityState;
  }

  /**
   * Rejects null, so getPriorityState never returns null.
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
    // Concatenates this class's six fields and then the parent's own "AHeaterControlConfiguration
    // [...]" text inside the outer brackets.
    return "GenericHeaterControlConfiguration [" +
           "operatingModeSensorId=" + operatingModeSensorId +
        ", operatingModeCurrentState=" + operatingModeCurrentState +
        ", prioritySensorId=" + prioritySensorId +
        ", priorityState=" + priorityState +
        ", valveSensorId=" + valveSensorId +
        ", valveSettings=" + valveSettings +
        super.toString() +
        "]";
  }

}
