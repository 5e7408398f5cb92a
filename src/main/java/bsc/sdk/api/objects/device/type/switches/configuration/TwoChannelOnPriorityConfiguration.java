package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;

import java.util.List;

/**
 * Extends the priority configuration with a second, independent channel; channel 1 uses the
 * inherited fields.
 */
public class TwoChannelOnPriorityConfiguration extends GenericOnPriorityConfiguration {
  // channel2
  private String sensorIdCh2;
  /**
   * The channel 2 fields are never null-checked and have no setters, so they keep whatever was
   * passed in, null included.
   */
  private String prioritySensorIdCh2;
  private OnSensor.State currentStateCh2;
  private OnSensor.State priorityStateCh2;

  /**
   * 
   * @param deviceId            the device id.
   * @param sensorIdCh1         the sensor id (channel 1).
   * @param prioritySensorIdCh1 the id of the sensor to observe the priority
   *                            events (channel 1).
   * @param state               the current device state.
   * @param name                the name of the device.
   * @param grpIDs              a list of all groups to which this device belongs.
   * @param currentStateCh1     the current state of the sensor (channel 1).
   * @param priorityStateCh1    the priority state of the sensor (channel 1).
   * @param sensorIdCh2         the sensor id (channel 2).
   * @param currentStateCh2     the current state of the sensor (channel 2).
   * @param prioritySensorIdCh2 the id of the sensor to observe the priority
   *                            events (channel 2).
   * @param priorityStateCh2    the priority state of the sensor (channel 2).
   */
  public TwoChannelOnPriorityConfiguration(String deviceId, String sensorIdCh1, String prioritySensorIdCh1,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, OnSensor.State currentStateCh1,
      OnSensor.State priorityStateCh1, String sensorIdCh2, OnSensor.State currentStateCh2,
      String prioritySensorIdCh2, OnSensor.State priorityStateCh2) {
    // Channel 1 is always fixed to the SWITCH_ON subtype and gets the LIGHT switch type and
    // GenericOnPriority device type from the parent constructors.
    super(deviceId, sensorIdCh1, prioritySensorIdCh1, state, name, grpIDs,
        Enumerations.SensorName.SUBTYPE_ON.SWITCH_ON, currentStateCh1, priorityStateCh1);

    this.sensorIdCh2 = sensorIdCh2;
    this.prioritySensorIdCh2 = prioritySensorIdCh2;
    this.currentStateCh2 = currentStateCh2;
    this.priorityStateCh2 = priorityStateCh2;
  }

  /**
   * @return the sensorIdCh2
   */
  public String getSensorIdCh2() {
    return sensorIdCh2;
  }

  /**
   * @return the prioritySensorIdCh2
   */
  public String getPrioritySensorIdCh2() {
    return prioritySensorIdCh2;
  }

  /**
   * @return the currentStateCh2
   */
  public OnSensor.State getCurrentStateCh2() {
    return currentStateCh2;
  }

  /**
   * @return the priorityStateCh2
   */
  public OnSensor.State getPriorityStateCh2() {
    return priorityStateCh2;
  }
}
