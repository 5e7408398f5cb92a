/*
 * Asks to reset the Alexa cloud cache of the user held in the inherited field.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

public class ResetCache extends AAlexaCacheCommand<ResetCache> {

  protected ResetCache() {}


  public ResetCache( String user ) {
    super( user );
  }


  @Override
  public void adoptValues( ResetCache object ) {
    // A null object leaves the user unchanged.
    if ( null != object ) {
      this.user = object.user;
    }
  }


  @Override
  public String toString() {
    return "ResetCache [user=" + user + "]";
  }
}
