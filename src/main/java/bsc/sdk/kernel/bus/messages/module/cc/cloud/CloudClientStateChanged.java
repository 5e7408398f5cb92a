/*
 * State message that reports two flags, whether the client is started and whether it is connected,
 * and implements ICloudClientState rather than the command interface. The protected constructor
 * leaves both flags false.
 */
package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientState;

public class CloudClientStateChanged implements ICloudClientState<CloudClientStateChanged> {

  protected boolean started;

  protected boolean connected;


  protected CloudClientStateChanged() {}


  public CloudClientStateChanged( boolean started,
                                  boolean connected ) {
    this.started = started;
    this.connected = connected;
  }

  @Override
  public void adoptValues( CloudClientStateChanged object ) {
    // A null argument keeps the current flags.
    if ( null != object ) {
      this.started = object.started;
      this.connected = object.connected;
    }
  }


  @Override
  public String toString() {
    // The label printed is CloudClientState, not the class name.
    return "CloudClientState [started=" + started + ", connected="
            + connected + "]";
  }


  public boolean isStarted() {
    return started;
  }


  public void setStarted( boolean started ) {
    this.started = started;
  }


  public boolean isConnected() {
    return connected;
  }


  public void setConnected( boolean connected ) {
    this.connected = connected;
  }
}
