/*
 * Configuration that adds an operating-mode sensor and an error-mode detection sensor to the
 * three-state-priority heater configuration. The caller passes the device type, and all inherited
 * arguments go through the parent chain unchanged. The four added values are stored without checks
 * or setters, so they are fixed after construction but may be null.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.api.modules.core.model.sensor.state.ThreeStatePriority;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * Class containing the relevant subSensors of any HeaterControlThreeStatePriorityConfiguration-Device
 */
public class HeaterControlThreeStatePriorityConfiguration extends HeaterControlThreeStatePriorityMinorConfiguration {

  /**
   * These fields are not final, but nothing in this class reassigns them after the constructor.
   */
  private String operatingModeSensorId;
  private OperatingMode.State operatingModeCurrentState;
  private String errorModeSensorId;
  private DetectionSensor.State errorDetectionState;

  /**
   * The device type is taken from the caller and passed up unchanged, unlike the Generic classes,
   * which fix their own type.
   */
  public HeaterControlThreeStatePriorityConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String setPointSensorId,
      Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
      ValueSettings setPointValueSettings, String actuatorSetpointSensorId, ValueSettings actuatorSetpointValue, String prioritySensorId,
      ThreeStatePriority.State prioritySensorCurrentState, String operatingModeSensorId,
      OperatingMode.State operatingModeCurrentState, String errorModeSensorId, DetectionSensor.State errorDetectionState) {
    // The base checks sensorType, setPointSensorId and setPointValueSettings for null, while the
    // actuator and priority values are passed on unchecked.
    super(deviceType, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings, setPointValueSettings, actuatorSetpointSensorId, actuatorSetpointValue,
        prioritySensorId, prioritySensorCurrentState);

    // No null checks apply here, so any of these four getters may return null.
    this.operatingModeSensorId = operatingModeSensorId;
    this.operatingModeCurrentState = operatingModeCurrentState;
    this.errorModeSensorId = errorModeSensorId;
    this.errorDetectionState = errorDetectionState;
  }

  public String getOperatingModeSensorId() {
    return operatingModeSensorId;
  }

  public OperatingMode.State getOperatingModeCurrentState() {
    return operatingModeCurrentState;
  }

  public String getErrorModeSensorId() {
    return errorModeSensorId;
  }

  public DetectionSensor.State getErrorDetectionState() {
    return errorDetectionState;
  }

}
