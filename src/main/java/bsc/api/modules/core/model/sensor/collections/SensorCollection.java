/*
 * Deprecated sensor collection identified by a device ID and a sensor ID; both constructors only
 * forward to ASensorCollection, which holds all of its state.
 */
package bsc.api.modules.core.model.sensor.collections;

import bsc.api.modules.core.model.sensor.ASensorCollection;

@Deprecated
public final class SensorCollection extends ASensorCollection {

  private static final long serialVersionUID = -5502089512897130124L;

  /**
   * Standard Constructor
   */
  public SensorCollection(String deviceID, String sensorID) {
    super(deviceID, sensorID);
  }

  /**
   * Copy Constructor
   * 
   * @param sensorCollection
   */
  public SensorCollection(SensorCollection sensorCollection) {
    super(sensorCollection);
  }
}
