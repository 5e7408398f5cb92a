package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.on.SwitchOn;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

/**
 * Configuration for a switch device whose state is an OnSensor.State, carrying a sensor subtype
 * that is fixed at construction and a switch type that can be changed later.
 */
public class GenericOnConfiguration extends AStateDeviceConfiguration<OnSensor.State> {
  private SwitchOn.SwitchType switchType;
  private final Enumerations.SensorName.SUBTYPE_ON sensorType;

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceId     the device id.
   * @param sensorId     the sensor id.
   * @param state        the current state of the device.
   * @param name         the name of the device.
   * @param grpIDs       a list of all groups to which this device belongs.
   * @param sensorType   the sensor subtype of the device.
   * @param currentState the current state of the sensor.
   */
  public GenericOnConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
      List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON sensorType, OnSensor.State currentState) {

    // Callers that give no switch type get LIGHT, so this constructor always yields a LIGHT switch
    // of device type GenericOn.
    this(deviceId, sensorId, state, name, grpIDs, sensorType, currentState, SwitchOn.SwitchType.LIGHT);
  }

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceId     the device id.
   * @param sensorId     the sensor id.
   * @param state        the current state of the device.
   * @param name         the name of the device.
   * @param grpIDs       a list of all groups to which this device belongs.
   * @param sensorType   the sensor subtype of the device.
   * @param currentState the current state of the sensor.
   * @param switchType   the switch type of the device.
   */
  public GenericOnConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
      List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON sensorType, OnSensor.State currentState,
      SwitchOn.SwitchType switchType) {

    // Public constructors always create GenericOn; subclasses pass their own device type through
    // the protected constructor instead.
    this(Enumerations.DeviceType.GenericOn, deviceId, sensorId, state, name, grpIDs, sensorType, currentState,
        switchType);
  }

  /**
   * Creates a new configuration object using the provided parameters.
   * 
   * @param deviceType   the device type to create.
   * @param deviceId     the device id.
   * @param sensorId     the sensor id.
   * @param state        the current state of the device.
   * @param name         the name of the device.
   * @param grpIDs       a list of all groups to which this device belongs.
   * @param sensorType   the sensor subtype of the device.
   * @param currentState the current state of the sensor.
   * @param switchType   the switch type of the device.
   */
  protected GenericOnConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId,
      ADevice.DeviceState state, String name, List<Integer> grpIDs, Enumerations.SensorName.SUBTYPE_ON sensorType,
      OnSensor.State currentState, SwitchOn.SwitchType switchType) {

    // The super call must come first, so the null checks below run only after the base class has
    // accepted the common fields.
    super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);

    // Fails fast with a NullPointerException; sensorType is final, so this is the only place it
    // can be set.
    this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    this.switchType = Objects.requireNonNull(switchType, "switchType must not be null!");

    // Every configuration built through these constructors, including all subclasses, is marked as
    // an actor.
    setActor(true);
  }

  /**
   * @return the switchType
   */
  public SwitchOn.SwitchType getSwitchType() {

    return switchType;
  }

  /**
   * @param switchType sets the switchType
   */
  public void setSwitchType(SwitchOn.SwitchType switchType) {

    // Unlike the constructor, this setter does not check for null, so a null switch type can be
    // stored here.
    this.switchType = switchType;
  }

  /**
   * @return non changeable sensor type.
   */
  public Enumerations.SensorName.SUBTYPE_ON getSensorType() {

    return sensorType;
  }

  @Override
  public String toString() {

    // Prints this class's fields first and then nests the superclass text as "toString()=...".
    return "GenericOnConfiguration [switchType=" + switchType + ", sensorType=" + sensorType + ", toString()="
        + super.toString() + "]";
  }
}
