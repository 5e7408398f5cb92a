/*
 * Extends the generic heater-control configuration with an error-mode sensor id and its detection
 * state. All inherited fields keep the parent's non-null checks, but the two error fields are
 * stored as given and may be null or changed at any time through their setters.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * The device type comes from the parent constructor, so this is still a GenericHeaterControl
 * device.
 */
public class GenericHeaterControlErrorDeviceConfiguration extends GenericHeaterControlConfiguration {

  /**
   * Neither error field is final or checked for null, so a caller may pass or set null for either
   * one.
   */
  private String errorModeSensorId;
  private DetectionSensor.State errorDetectionState;

  public GenericHeaterControlErrorDeviceConfiguration(String deviceId, String sensorId, String setPointSensorId,
      String prioritySensorId, String operatingModeSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name,
      List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings setPointValueSettings, OnSensor.State priorityState,
      OperatingMode.State operatingModeCurrentState, String errorModeSensorId,
      DetectionSensor.State errorDetectionState) {
    // All checks and the fixed device type come from the parent, so invalid inherited arguments
    // fail before the error fields are set.
    super(deviceId, sensorId, setPointSensorId, prioritySensorId, operatingModeSensorId, sensorType, state, name, grpIDs, valueSettings,
        setPointValueSettings, priorityState, operatingModeCurrentState);

    this.errorModeSensorId = errorModeSensorId;
    this.errorDetectionState = errorDetectionState;
  }

  public String getErrorModeSensorId() {
    return errorModeSensorId;
  }

  /**
   * The inherited toString is used unchanged, so these error values do not appear in it.
   */
  public void setErrorModeSensorId(String errorModeSensorId) {
    this.errorModeSensorId = errorModeSensorId;
  }

  public DetectionSensor.State getErrorDetectionState() {
    return errorDetectionState;
  }

  public void setErrorDetectionState(DetectionSensor.State errorDetectionState) {
    this.errorDetectionState = errorDetectionState;
  }

}
