package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;

import java.util.List;
import java.util.Objects;

/**
 * A GenericOn configuration with an extra energy bow sensor and its state, created as device type
 * SwitchEnergyBow.
 */
public class SwitchEnergyBowConfiguration extends GenericOnConfiguration {
  private OnSensor.State energyBowState;
  private final String energyBowSensorId;

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceId          the device id.
   * @param sensorId          the sensor id.
   * @param energyBowSensorId the id of the energy bow sensor.
   * @param state             the current device state.
   * @param name              the name of the device.
   * @param grpIDs            a list of all groups to which this device belongs.
   * @param type              the sensor subtype of the device.
   * @param currentState      the current state of the sensor.
   * @param energyBowState    the energy bow state of the sensor.
   */
  public SwitchEnergyBowConfiguration(String deviceId, String sensorId, String energyBowSensorId,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON type,
      OnSensor.State currentState, OnSensor.State energyBowState) {
    // Defaults the switch type to LIGHT.
    this(deviceId, sensorId, energyBowSensorId, state, name, grpIDs, type, currentState, energyBowState,
        SwitchOn.SwitchType.LIGHT);
  }

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceId          the device id.
   * @param sensorId          the sensor id.
   * @param energyBowSensorId the id of the energy bow sensor.
   * @param state             the current device state.
   * @param name              the name of the device.
   * @param grpIDs            a list of all groups to which this device belongs.
   * @param type              the sensor subtype of the device.
   * @param currentState      the current state of the sensor.
   * @param energyBowState    the energy bow state of the sensor.
   * @param switchType        the switch type of the device.
   */
  public SwitchEnergyBowConfiguration(String deviceId, String sensorId, String energyBowSensorId,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON type,
      OnSensor.State currentState, OnSensor.State energyBowState, SwitchOn.SwitchType switchType) {
    // The parent checks type and switchType for null; the checks below then cover the energy bow
    // fields.
    super(Enumerations.DeviceType.SwitchEnergyBow, deviceId, sensorId, state, name, grpIDs, type, currentState,
        switchType);

    // The exception messages name the priority fields, but they guard energyBowState and
    // energyBowSensorId.
    this.energyBowState = Objects.requireNonNull(energyBowState, "priorityState must not be null!");
    this.energyBowSensorId = Objects.requireNonNull(energyBowSensorId, "prioritySensorId must not be null!");
  }

  /**
   * @return the energyBowState
   */
  public OnSensor.State getEnergyBowState() {
    return energyBowState;
  }

  /**
   * @param energyBowState sets the energyBowState
   */
  public void setEnergyBowState(OnSensor.State energyBowState) {
    // No null check here, unlike the constructor.
    this.energyBowState = energyBowState;
  }

  /**
   * @return the energyBowSensorId
   */
  public String getEnergyBowSensorId() {
    return energyBowSensorId;
  }

  @Override
  public String toString() {
    // The printed label reads GenericOnPriorityConfiguration, not this class's name; keep this in
    // mind when matching log output.
    return "GenericOnPriorityConfiguration [energyBowState=" + energyBowState + ", energyBowSensorId="
        + energyBowSensorId + ", toString()=" + super.toString() + "]";
  }
}
