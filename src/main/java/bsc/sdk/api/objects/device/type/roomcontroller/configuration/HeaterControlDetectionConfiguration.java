/*
 * Configuration for a heater-control device that uses an operating-mode restriction sensor and a
 * detection sensor, built on the heater base. Each sensor has a fixed id and a current state, and
 * the states can be updated later. Both the constructor and the two setters reject null, so none
 * of the four added values can ever be null.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OperatingModeRestriction;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * The device type is fixed to HeaterControlDetection by the constructor.
 */
public class HeaterControlDetectionConfiguration extends AHeaterControlConfiguration {

  /**
   * These ids are final and are set only in the constructor.
   */
  private final String operatingModeRestrictionSensorId;
  private final String detectionSensorId;

  /**
   * Updated through the setters below, each of which requires a non-null argument.
   */
  private OperatingModeRestriction.State operatingModeRestrictionCurrentState;
  private DetectionSensor.State detectionCurrentState;

  public HeaterControlDetectionConfiguration(String deviceId, String sensorId, String setPointSensorId,
      String operatingModeRestrictionSensorId, String detectionSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name,
      List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings setPointValueSettings, OperatingModeRestriction.State operatingModeRestrictionCurrentState,
      DetectionSensor.State detectionCurrentState) {
    // The parent checks the sensor type, the set-point id and the set-point settings for null
    // before this class checks its own values.
    super(Enumerations.DeviceType.HeaterControlDetection, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings,
        setPointValueSettings);

    // A null argument throws NullPointerException carrying the message given here.
    this.operatingModeRestrictionSensorId = Objects.requireNonNull(operatingModeRestrictionSensorId, "operatingModeRestrictionensorId must not be null!");
    this.operatingModeRestrictionCurrentState = Objects.requireNonNull(operatingModeRestrictionCurrentState, "operatingModeRestrictionCurrentState must not be null!");

    this.detectionSensorId = Objects.requireNonNull(detectionSensorId, "detectionSensorId must not be null!");
    this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState, "detectionCurrentState must not be null!");
  }

  public String getOperatingModeRestrictionSensorId() {
    return operatingModeRestrictionSensorId;
  }

  public OperatingModeRestriction.State getOperatingModeRestrictionCurrentState() {
    return operatingModeRestrictionCurrentState;
  }

  /**
   * Keeps the constructor's non-null rule, so the getter above never returns null.
   */
  public void setOperatingModeRestrictionCurrentState(OperatingModeRestriction.State operatingModeRestrictionCurrentState) {
    this.operatingModeRestrictionCurrentState = Objects.requireNonNull(operatingModeRestrictionCurrentState, "operatingModeRestrictionCurrentState must nor be null");
  }

  public String getDetectionSensorId() {
    return detectionSensorId;
  }

  public DetectionSensor.State getDetectionCurrentState() {
    return detectionCurrentState;
  }

  /**
   * Rejects null, just as the constructor does.
   */
  public void setDetectionCurrentState(DetectionSensor.State detectionCurrentState) {
    this.detectionCurrentState = Objects.requireNonNull(detectionCurrentState, "detectionCurrentState must not be null!");
  }

  @Override
  public String toString() {
    // The fields are printed first and the parent text follows "toString()=", with no comma before
    // that label.
    return "HeaterControlDetectionConfiguration ["
        + "operatingModeRestrictionSensorId=" + operatingModeRestrictionSensorId
        + ", operatingModeRestrictionCurrentState=" + operatingModeRestrictionCurrentState
        + ", detectionSensorId=" + detectionSensorId
        + ", detectionCurrentState=" + detectionCurrentState
        + "toString()=" + super.toString()
        + "]";
  }

}
