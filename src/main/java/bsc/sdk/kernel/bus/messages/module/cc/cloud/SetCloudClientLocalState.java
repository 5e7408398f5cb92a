/*
 * Carries one SmartCloudClient.LOCAL_STATE value, set in the public constructor and read through
 * getNewLocalState.
 */
package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

import de.solneno.sn.m2m.tunnelclient.SmartCloudClient;

public class SetCloudClientLocalState implements ICloudClientCommand<SetCloudClientLocalState> {

  protected SmartCloudClient.LOCAL_STATE newLocalState;


  protected SetCloudClientLocalState() {

  }


  public SetCloudClientLocalState( SmartCloudClient.LOCAL_STATE newLocalState ) {
    this.newLocalState = newLocalState;
  }


  public SmartCloudClient.LOCAL_STATE getNewLocalState() {
    return newLocalState;
  }

  @Override
  public void adoptValues( SetCloudClientLocalState object ) {
    // There is no null check, so a null argument throws NullPointerException; a null state held by
    // the source is copied in.
    newLocalState = object.newLocalState;
  }

}
