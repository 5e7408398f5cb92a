package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * Command to request disconnecting the currently connected HWiD. It doesn't
 * matter which HWiD is currently connected.
 * 
 */
public class DisconnectCloudClient implements ICloudClientCommand<DisconnectCloudClient> {

  public DisconnectCloudClient() {}


  /**
   * Carries no fields, so there is nothing to adopt.
   */
  @Override
  public void adoptValues( DisconnectCloudClient object ) {}


  @Override
  public String toString() {
    return "DisconnectCloudClient []";
  }

}
