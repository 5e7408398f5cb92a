/*
 * Alexa command carrying a user's credentials to push to the cloud; adoptValues takes over both
 * user and password from another instance of the same type.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

public class PushAlexaCredentialsToCloud implements IAlexaCommand<PushAlexaCredentialsToCloud> {

  protected String user;

  protected String password;


  protected PushAlexaCredentialsToCloud() {}


  public PushAlexaCredentialsToCloud( String user,
                                      String password ) {
    this.user = user;
    this.password = password;
  }


  @Override
  public void adoptValues( PushAlexaCredentialsToCloud object ) {
    // A null object is ignored, so both fields keep their values.
    if ( null != object ) {
      this.user = object.user;
      this.password = object.password;
    }
  }


  public String getUser() {
    return user;
  }


  public void setUser( String user ) {
    this.user = user;
  }


  public String getPassword() {
    return password;
  }


  public void setPassword( String password ) {
    this.password = password;
  }


  @Override
  public String toString() {
    // Only the user appears in this text; the password is left out.
    return "PushAlexaCredentialsToCloud [user=" + user + "]";
  }
}
