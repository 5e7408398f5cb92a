package bsc.sdk.kernel.bus.messages.module.cc.alexa;

public class RevokeUserAccess implements IAlexaCommand<RevokeUserAccess> {

  protected String user;


  protected RevokeUserAccess() {}


  public RevokeUserAccess( String user ) {
    this.user = user;
  }


  @Override
  public void adoptValues( RevokeUserAccess object ) {
    if ( null != object ) {
      // Copies the user even when it is null. A null argument leaves this command unchanged.
      this.user = object.user;
    }
  }


  public String getUser() {
    return user;
  }


  public void setUser( String user ) {
    this.user = user;
  }


  @Override
  public String toString() {
    // Only the user is shown; this command carries no other state.
    return "RevokeUserAccess [user=" + user + "]";
  }
}
