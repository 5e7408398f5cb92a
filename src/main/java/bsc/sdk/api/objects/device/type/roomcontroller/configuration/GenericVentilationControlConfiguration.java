/*
 * Configuration for a ventilation room controller, holding a temperature sensor subtype, a
 * set-point sensor, and a fan-speed sensor with its current state on top of the value-device base.
 * The public constructor fixes the device type and delegates to a protected constructor that takes
 * the type as an argument, so a subclass can supply its own. Construction rejects null for every
 * added value, but the two setters store their arguments without that check.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Extends AValueDeviceConfiguration directly rather than AHeaterControlConfiguration, so the
 * sensor type and set-point fields are declared again here.
 */
public class GenericVentilationControlConfiguration extends AValueDeviceConfiguration {

  private final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType;
  private final String setPointSensorId;
  private final String fanSpeedSensorId;

  /**
   * Mutable values that the setters can replace; the ids above are final.
   */
  private ValueSettings setPointValueSettings;
  private FanSpeedStateSensor.State fanSpeedCurrentState;

  public GenericVentilationControlConfiguration(String deviceId, String sensorId, String setPointSensorId, String fanSpeedSensorId,
      Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
      ValueSettings setPointValueSettings, FanSpeedStateSensor.State fanSpeedCurrentState) {
    // Delegates with DeviceType.GenericVentilationControl, so every instance made through this
    // constructor has that type.
    this(Enumerations.DeviceType.GenericVentilationControl, deviceId, sensorId, setPointSensorId, fanSpeedSensorId, sensorType, state, name,
        grpIDs, valueSettings, setPointValueSettings, fanSpeedCurrentState);
  }

  /**
   * A subclass uses this constructor to pass a different device type while keeping the same fields
   * and checks.
   */
  protected GenericVentilationControlConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String setPointSensorId,
      String fanSpeedSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs,
      ValueSettings valueSettings, ValueSettings setPointValueSettings, FanSpeedStateSensor.State fanSpeedCurrentState) {
    // The parent's checks run before the null checks below.
    super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);

    // Each null argument throws NullPointerException with a message naming it.
    this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    this.setPointSensorId = Objects.requireNonNull(setPointSensorId, "setPointSensorId must not be null!");
    this.fanSpeedSensorId = Objects.requireNonNull(fanSpeedSensorId, "fanSpeedSensorId must not be null!");
    this.setPointValueSettings = Objects.requireNonNull(setPointValueSettings, "setPointValueSettings must not be null!");
    this.fanSpeedCurrentState = Objects.requireNonNull(fanSpeedCurrentState, "fanSpeedCurrentState must not be null!");
  }

  public ValueSettings getSetPointValueSettings() {
    return setPointValueSettings;
  }

  /**
   * No null check, so a null given here replaces the non-null value set at construction.
   */
  public void setSetPointValueSettings(ValueSettings setPointValueSettings) {
    this.setPointValueSettings = setPointValueSettings;
  }

  public FanSpeedStateSensor.State getFanSpeedCurrentState() {
    return fanSpeedCurrentState;
  }

  /**
   * Stores the argument as given, including null.
   */
  public void setFanSpeedCurrentState(FanSpeedStateSensor.State fanSpeedCurrentState) {
    this.fanSpeedCurrentState = fanSpeedCurrentState;
  }

  public Enumerations.SensorName.SUBTYPE_TEMPERATURE getSensorType() {
    return sensorType;
  }

  public String getSetPointSensorId() {
    return setPointSensorId;
  }

  public String getFanSpeedSensorId() {
    return fanSpeedSensorId;
  }

  @Override
  public String toString() {
    // Lists the five fields declared here and then nests the parent's toString after
    // "toString()=".
    return "GenericVentilationControlConfiguration ["
        + "sensorType=" + sensorType
        + ", setPointSensorId=" + setPointSensorId
        + ", fanSpeedSensorId=" + fanSpeedSensorId
        + ", setPointValueSettings=" + setPointValueSettings
        + ", fanSpeedCurrentState=" + fanSpeedCurrentState
        + ", toString()=" + super.toString() + "]";
  }

}
