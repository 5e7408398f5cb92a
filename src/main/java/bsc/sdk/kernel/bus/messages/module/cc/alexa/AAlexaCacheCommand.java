package bsc.sdk.kernel.bus.messages.module.cc.alexa;

/**
 * Base of the Alexa commands that work on the cloud cache of one user.
 */
public abstract class AAlexaCacheCommand<T> implements IAlexaCommand<T> {

  /**
   * Protected so subclasses can copy it directly in their adoptValues implementations.
   */
  protected String user;


  /**
   * No-argument constructor leaves user null until values are adopted or set.
   */
  protected AAlexaCacheCommand() {}


  public AAlexaCacheCommand( String user ) {
    this.user = user;
  }


  public String getUser() {
    return user;
  }


  public void setUser( String user ) {
    this.user = user;
  }
}
