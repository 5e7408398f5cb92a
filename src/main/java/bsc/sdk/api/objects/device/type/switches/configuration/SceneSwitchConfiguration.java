package bsc.sdk.api.objects.device.type.switches.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;

import java.util.List;

/**
 * Value-based configuration for a scene switch; minimum, stepping and measuring unit are
 * class-wide statics, only the current and maximum values vary per instance.
 */
public class SceneSwitchConfiguration extends AValueDeviceConfiguration {
  /**
   * These statics are read once, at construction, so changing them later affects only objects
   * built afterwards and leaves existing configurations unchanged. Defaults: min 0, step 1, empty
   * unit.
   */
  private static double minValue = 0.0d;
  private static double stepping = 1d;
  private static String measuringUnit = "";

  /**
   * Creates a new configuration object using the provided parameter.
   * 
   * @param deviceId     the device id.
   * @param sensorId     the sensor id.
   * @param state        the current device state.
   * @param name         the name of the device.
   * @param grpIDs       a list of all groups to which this device belongs.
   * @param currentValue the current value submitted by the sensor.
   * @param maxValue     the maximum value of the sensor.
   */
  public SceneSwitchConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
      List<Integer> grpIDs, double currentValue, double maxValue) {
    // Passes the static defaults, so with the defaults a maxValue of 5 gives the range 0..5 in
    // steps of 1.
    super(Enumerations.DeviceType.SceneSwitch, deviceId, sensorId, state, name, grpIDs, currentValue, minValue,
        maxValue, stepping, measuringUnit);

    setActor(true);
  }

  @Override
  public String toString() {
    return "SceneSwitchConfiguration [toString()=" + super.toString() + "]";
  }

  /**
   * @return the minValue
   */
  public static double getMinValue() {
    return minValue;
  }

  /**
   * @param minValue sets the minValue
   */
  public static void setMinValue(double minValue) {
    // Changes the value for every future SceneSwitchConfiguration in the JVM, not just one
    // instance.
    SceneSwitchConfiguration.minValue = minValue;
  }

  /**
   * @return the stepping
   */
  public static double getStepping() {
    return stepping;
  }

  /**
   * @param stepping sets the stepping
   */
  public static void setStepping(double stepping) {
    SceneSwitchConfiguration.stepping = stepping;
  }

  /**
   * @return the measuringUnit
   */
  public static String getMeasuringUnit() {
    return measuringUnit;
  }

  /**
   * @param measuringUnit sets the measuringUnit
   */
  public static void setMeasuringUnit(String measuringUnit) {
    SceneSwitchConfiguration.measuringUnit = measuringUnit;
  }
}
