package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;

import java.util.List;
import java.util.Objects;

/**
 * A two-rocker configuration with an added energy bow sensor and state.
 */
public class TwoRockerEnergyBowConfiguration extends TwoRockerConfiguration {
  private OnSensor.State energyBowState;
  private final String energyBowSensorId;

  /**
   * @param deviceId          the device id.
   * @param rockerASensorID   the sensor id of Rocker(A).
   * @param rockerBSensorID   the sensor id of Rocker(B).
   * @param energyBowSensorId the sensor id of the EnergyBow.
   * @param state             the current device state.
   * @param name              the name of the device.
   * @param grpIDs            a list of all groups to which this device belongs.
   * @param type              the sensor subtype of the device.
   * @param rockerAState      the current state of Rocker A.
   * @param rockerBState      the current state of Rocker B.
   * @param energyBowState    the current state of EnergyBow.
   */
  public TwoRockerEnergyBowConfiguration(String deviceId, String rockerASensorID, String rockerBSensorID,
      String energyBowSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
      Enumerations.SensorName.SUBTYPE_ON type, OnSensor.State rockerAState, OnSensor.State rockerBState,
      OnSensor.State energyBowState) {
    // Public construction always yields device type TwoRockerEnergyBow with switch type LIGHT.
    this(Enumerations.DeviceType.TwoRockerEnergyBow, deviceId, rockerASensorID, rockerBSensorID, energyBowSensorId,
        state, name, grpIDs, type, rockerAState, rockerBState, energyBowState, SwitchOn.SwitchType.LIGHT);
  }

  /**
   * @param deviceTyp         the device type to create.
   * @param deviceId          the device id.
   * @param rockerASensorID   the sensor id of Rocker(A).
   * @param rockerBSensorID   the sensor id of Rocker(B).
   * @param energyBowSensorId the sensor id of the EnergyBow.
   * @param state             the current device state.
   * @param name              the name of the device.
   * @param grpIDs            a list of all groups to which this device belongs.
   * @param type              the sensor subtype of the device.
   * @param rockerAState      the current state of Rocker A.
   * @param rockerBState      the current state of Rocker B.
   * @param energyBowState    the current state of EnergyBow.
   * @param switchType        the switch type of the device.
   */
  protected TwoRockerEnergyBowConfiguration(Enumerations.DeviceType deviceTyp, String deviceId,
      String rockerASensorID, String rockerBSensorID, String energyBowSensorId, ADevice.DeviceState state,
      String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON type, OnSensor.State rockerAState,
      OnSensor.State rockerBState, OnSensor.State energyBowState, SwitchOn.SwitchType switchType) {
    // The rocker A, rocker B and subtype checks all run in the parents before the energy bow
    // fields are checked.
    super(deviceTyp, deviceId, rockerASensorID, rockerBSensorID, state, name, grpIDs, type, rockerAState,
        rockerBState, switchType);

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
    // The printed label reads GenericOnPriorityConfiguration; the nested super text then shows
    // TwoRocker and GenericOn details.
    return "GenericOnPriorityConfiguration [energyBowState=" + energyBowState + ", energyBowSensorId="
        + energyBowSensorId + ", toString()=" + super.toString() + "]";
  }
}
