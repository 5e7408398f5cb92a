/*
 * Holds a user and a device ID in a message that implements IAlexaCommand directly rather than
 * through AAlexaCacheCommand, so it declares its own user field.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

public class RemoveDeviceFromCache implements IAlexaCommand<RemoveDeviceFromCache> {

  protected String user;

  protected String deviceID;


  protected RemoveDeviceFromCache() {}


  public RemoveDeviceFromCache( String user,
                                String deviceID ) {
    this.user = user;
    this.deviceID = deviceID;
  }



  @Override
  public String toString() {
    return "RemoveDeviceFromCache [user=" + user + ", deviceID=" + deviceID + "]";
  }


  public String getUser() {
    return user;
  }


  public void setUser( String user ) {
    this.user = user;
  }


  @Override
  public void adoptValues( RemoveDeviceFromCache object ) {
    // A null argument is ignored; otherwise both fields are overwritten, and null values in the
    // source are copied in as well.
    if ( null != object ) {
      this.user = object.user;
      this.deviceID = object.deviceID;
    }
  }


  public String getDeviceID() {
    return deviceID;
  }


  public void setDeviceID( String deviceID ) {
    this.deviceID = deviceID;
  }
}
