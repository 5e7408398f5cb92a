package bsc.api.basic.commands;

/**
 * Command addressed to one sensor of a device; both IDs are stored as given, null included.
 */
public abstract class ASensorCommand extends ADeviceCommand {

  private static final long serialVersionUID = 7829131207487768745L;
  /**
   * The ID of the sensor that has to be addressed
   */
  protected String sensorID;

  /**
   * 
   * @param deviceID
   * @param sensorID
   */
  public ASensorCommand(final String deviceID, final String sensorID) {
    super(deviceID);
    setSensorID(sensorID);
  }

  public String getSensorID() {
    return this.sensorID;
  }

  public void setSensorID(final String sensorID) {
    this.sensorID = sensorID;
  }
}
