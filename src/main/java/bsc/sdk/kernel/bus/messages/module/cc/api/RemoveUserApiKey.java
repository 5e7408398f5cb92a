/*
 * Names the one user whose API key is to be removed; that user name is the only state, and
 * adoptValues copies it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.api;

public class RemoveUserApiKey implements ICloudApiCommand<RemoveUserApiKey> {

  protected String userName;


  protected RemoveUserApiKey() {}


  public RemoveUserApiKey( String userName ) {
    this.userName = userName;
  }


  @Override
  public void adoptValues( RemoveUserApiKey object ) {
    // A null argument leaves userName unchanged.
    if ( null != object ) {
      this.userName = object.userName;
    }

  }


  @Override
  public String toString() {
    return "RemoveUserApiKey [userName=" + userName + "]";
  }


  public String getUserName() {
    return userName;
  }


  public void setUserName( String userName ) {
    this.userName = userName;
  }
}
