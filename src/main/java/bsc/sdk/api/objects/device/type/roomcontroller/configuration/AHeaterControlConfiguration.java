/*
 * Abstract base for heater room-controller configurations, adding a temperature sensor subtype, a
 * set-point sensor id and set-point value settings on top of the value-device data kept by
 * AValueDeviceConfiguration. Subclasses pass their own device type up through the protected
 * constructor, which rejects null for the three added values. Only the set-point settings can be
 * replaced after construction, and its setter applies the same non-null check.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public abstract class AHeaterControlConfiguration extends AValueDeviceConfiguration {

  private final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType;

  private final String setPointSensorId;
  /**
   * Not final because setSetPointValueSettings may replace it, but it is never null: both the
   * constructor and the setter reject null.
   */
  private ValueSettings setPointValueSettings;

  protected AHeaterControlConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String setPointSensorId,
      Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs, ValueSettings valueSettings,
      ValueSettings setPointValueSettings) {
    // The parent constructor runs first, so its own argument checks fire before the null checks
    // below.
    super(deviceType, deviceId, sensorId, state, name, grpIDs, valueSettings);

    this.setPointSensorId = Objects.requireNonNull(setPointSensorId, "setPointSensorId must not be null!");
    this.setPointValueSettings = Objects.requireNonNull(setPointValueSettings, "setPointValueSettings must not be null!");
    this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
  }

  public Enumerations.SensorName.SUBTYPE_TEMPERATURE getSensorType() {
    return sensorType;
  }

  public String getSetPointSensorId() {
    return setPointSensorId;
  }

  public ValueSettings getSetPointValueSettings() {
    return setPointValueSettings;
  }

  public void setSetPointValueSettings(ValueSettings setPointValueSettings) {
    this.setPointValueSettings = Objects.requireNonNull(setPointValueSettings, "setPointValueSettings must not be null!");
  }

  @Override
  public String toString() {
    // Prints only the three fields declared here; the parent's fields are not included.
    return "AHeaterControlConfiguration ["
        + "sensorType=" + sensorType
        + ", setPointSensorId=" + setPointSensorId
        + ", setPointValueSettings=" + setPointValueSettings
        + "]";
  }

}
