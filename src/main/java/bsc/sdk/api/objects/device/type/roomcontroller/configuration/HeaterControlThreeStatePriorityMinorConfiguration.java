/*
 * Base for three-state-priority heater configurations. It adds an actuator set-point sensor id
 * with its value settings, and a three-state priority sensor id with its current state, to the
 * heater base. The caller chooses the device type. The four added values are not checked for null
 * and have only getters, and two subclasses extend this class with their own further sensors.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ThreeStatePriority;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * Class containing the relevant subSensors of any HeaterControlThreeStatePriorityMinorConfiguration-Device
 */
public class HeaterControlThreeStatePriorityMinorConfiguration extends AHeaterControlConfiguration {

  /**
   * No setters exist for these fields, so their values stay as given to the constructor.
   */
  private String actuatorSetpointSensorId;
  private ValueSettings actuatorSetpointValue;
  private String prioritySensorId;
  private ThreeStatePriority.State prioritySensorCurrentState;

  /**
   * Public, and the device type is given by the caller; subclasses forward the same leading
   * arguments through this constructor.
   */
  public HeaterControlThreeStatePriorityMinorConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId,
      String setPointSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs,
      ValueSettings valueSettings, ValueSettings setPointValueSettings, String actuatorSetpointSensorId,
      ValueSettings actuatorSetpointValue, String prioritySensorId, ThreeStatePriority.State prioritySensorCurrentState) {
    // Only the heater base's values get null checks here.
    super(deviceType, deviceId, sensorId, setPointSensorId, sensorType, state, name, grpIDs, valueSettings, setPointValueSettings);

    // These four are stored as given, so null is accepted for any of them.
    this.actuatorSetpointSensorId = actuatorSetpointSensorId;
    this.actuatorSetpointValue = actuatorSetpointValue;
    this.prioritySensorId = prioritySensorId;
    this.prioritySensorCurrentState = prioritySensorCurrentState;
  }

  public String getActuatorSetpointSensorId() {
    return actuatorSetpointSensorId;
  }

  public ValueSettings getActuatorSetpointValue() {
    return actuatorSetpointValue;
  }

  public String getPrioritySensorId() {
    return prioritySensorId;
  }

  public ThreeStatePriority.State getPrioritySensorCurrentState() {
    return prioritySensorCurrentState;
  }

}
