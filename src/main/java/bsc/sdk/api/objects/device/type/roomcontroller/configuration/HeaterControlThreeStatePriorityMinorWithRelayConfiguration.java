/*
 * Adds a relay sensor id and its on/off state to the three-state-priority minor heater
 * configuration. The caller chooses the device type, all other arguments pass through to the
 * parent, and the two added fields are stored unchecked with getters only.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.ThreeStatePriority;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * A sibling of HeaterControlThreeStatePriorityConfiguration: both extend the minor configuration,
 * but this one adds a relay sensor in place of operating-mode and error sensors.
 */
public class HeaterControlThreeStatePriorityMinorWithRelayConfiguration extends HeaterControlThreeStatePriorityMinorConfiguration {

  /**
   * Neither relay field is checked for null, and without setters they keep their constructor
   * values.
   */
  private String relaisSensorId;
  private OnSensor.State relaisState;

  public HeaterControlThreeStatePriorityMinorWithRelayConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String setPointSensorId,
      Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
      ValueSettings setPointValueSettings, String actuatorSetpointSensorId, ValueSettings actuatorSetpointValue, String prioritySensorId,
      ThreeStatePriority.State prioritySensorCurrentState, String relaisSensorId,
      OnSensor.State relaisState) {
    // The heater base's null checks on the sensor type and set-point values run here before the
    // relay fields are set.
    super(deviceType, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings, setPointValueSettings, actuatorSetpointSensorId, actuatorSetpointValue,
        prioritySensorId, prioritySensorCurrentState);

    this.relaisSensorId = relaisSensorId;
    this.relaisState = relaisState;
  }

  public String getRelaisSensorId() {
    return relaisSensorId;
  }

  public OnSensor.State getRelaisState() {
    return relaisState;
  }

}
