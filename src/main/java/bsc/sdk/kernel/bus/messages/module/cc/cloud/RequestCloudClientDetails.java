/*
 * Message with five detail fields about the cloud client: local state, started and connected
 * flags, last status change and bootstrap preset. The public constructor leaves them at their
 * defaults (null, false, false, -1, null). Setters fill them one by one, while adoptValues copies
 * all five from another instance.
 */
package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

import de.solneno.sn.m2m.tunnelclient.SmartCloudClient;
import de.solneno.sn.m2m.tunnelclient.services.bootstrap.BootstrapPreset;

public class RequestCloudClientDetails implements ICloudClientCommand<RequestCloudClientDetails> {

  protected SmartCloudClient.LOCAL_STATE localState = null;

  protected boolean started = false;

  protected boolean connected = false;

  /**
   * Defaults to -1 until a value is set through setLastStatusChange or adoptValues.
   */
  protected long lastStatusChange = -1;

  protected BootstrapPreset bootstrapPreset = null;


  public RequestCloudClientDetails() {

  }


  public SmartCloudClient.LOCAL_STATE getLocalState() {
    return localState;
  }


  public void setLocalState( SmartCloudClient.LOCAL_STATE localState ) {
    this.localState = localState;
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


  public long getLastStatusChange() {
    return lastStatusChange;
  }


  public void setLastStatusChange( long lastStatusChange ) {
    this.lastStatusChange = lastStatusChange;
  }


  public BootstrapPreset getBootstrapPreset() {
    return bootstrapPreset;
  }


  public void setBootstrapPreset( BootstrapPreset bootstrapPreset ) {
    this.bootstrapPreset = bootstrapPreset;
  }

  @Override
  public void adoptValues( RequestCloudClientDetails object ) {
    // A null argument changes nothing; otherwise every field is overwritten. For example, a source
    // still holding lastStatusChange -1 resets this instance to -1 as well.
    if ( null != object ) {
      localState = object.localState;

      started = object.started;
      connected = object.connected;
      lastStatusChange = object.lastStatusChange;
      bootstrapPreset = object.bootstrapPreset;

    }
  }

  @Override
  public String toString() {
    // Prints all five fields, showing null for unset objects and -1 for an unset time.
    return "RequestCloudClientDetails [localState=" + localState + ", started=" + started
            + ", connected=" + connected + ", lastStatusChange=" + lastStatusChange
            + ", bootstrapPreset=" + bootstrapPreset + "]";
  }
}
