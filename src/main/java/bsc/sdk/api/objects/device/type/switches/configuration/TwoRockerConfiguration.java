package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;

import java.util.List;
import java.util.Objects;

/**
 * Two-rocker switch: rocker A uses the inherited sensor id and current state, and rocker B has its
 * own fields here.
 */
public class TwoRockerConfiguration extends GenericOnConfiguration {
  private OnSensor.State rockerBState;
  private final String rockerBSensorID;

  /**
   * @param deviceId        the device id.
   * @param rockerASensorID the sensor id of Rocker(A).
   * @param rockerBSensorID the sensor id of Rocker(B).
   * @param state           the current device state.
   * @param name            the name of the device.
   * @param grpIDs          a list of all groups to which this device belongs.
   * @param type            the sensor subtype of the device.
   * @param rockerAState    the current state of Rocker A.
   * @param rockerBState    the current state of Rocker B.
   */
  public TwoRockerConfiguration(String deviceId, String rockerASensorID, String rockerBSensorID,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON type,
      OnSensor.State rockerAState, OnSensor.State rockerBState) {
    // Public construction always yields device type TwoRocker with switch type LIGHT.
    this(Enumerations.DeviceType.TwoRocker, deviceId, rockerASensorID, rockerBSensorID, state, name, grpIDs, type,
        rockerAState, rockerBState, SwitchOn.SwitchType.LIGHT);

  }

  /**
   * @param deviceTyp       the device type to create.
   * @param deviceId        the device id.
   * @param rockerASensorID the sensor id of Rocker(A).
   * @param rockerBSensorID the sensor id of Rocker(B).
   * @param state           the current device state.
   * @param name            the name of the device.
   * @param grpIDs          a list of all groups to which this device belongs.
   * @param type            the sensor subtype of the device.
   * @param rockerAState    the current state of Rocker A.
   * @param rockerBState    the current state of Rocker B.
   * @param switchType      the switch type of the device.
   */
  protected TwoRockerConfiguration(Enumerations.DeviceType deviceTyp, String deviceId, String rockerASensorID,
      String rockerBSensorID, ADevice.DeviceState state, String name, List<Integer> grpIDs,
      Enumerations.SensorName.SUBTYPE_ON type, OnSensor.State rockerAState, OnSensor.State rockerBState,
      SwitchOn.SwitchType switchType) {
    // Rocker A's sensor id and state become the inherited sensorId and currentState.
    super(deviceTyp, deviceId, rockerASensorID, state, name, grpIDs, type, rockerAState, switchType);

    // The exception messages name the priority fields, but they guard rockerBState and
    // rockerBSensorID.
    this.rockerBState = Objects.requireNonNull(rockerBState, "priorityState must not be null!");
    this.rockerBSensorID = Objects.requireNonNull(rockerBSensorID, "prioritySensorId must not be null!");
  }

  /**
   * @return the rockerBState
   */
  public OnSensor.State getRockerBState() {
    return rockerBState;
  }

  /**
   * @param rockerBState sets the rockerBState
   */
  public void setRockerBState(OnSensor.State rockerBState) {
    // No null check here, unlike the constructor.
    this.rockerBState = rockerBState;
  }

  /**
   * @return the rockerBSensorId
   */
  public String getRockerBSensorId() {
    return rockerBSensorID;
  }

  @Override
  public String toString() {
    return "TwoRockerConfiguration [rockerBState=" + rockerBState + ", rockerBSensorID=" + rockerBSensorID
        + ", toString()=" + super.toString() + "]";
  }

}
