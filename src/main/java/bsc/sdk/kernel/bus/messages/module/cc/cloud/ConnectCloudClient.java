/*
 * Carries the hardware ID to connect; apart from adoptValues it is fixed at construction, as the
 * class has no setter.
 */
package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * Command to connect the cloud client with the given HwId.
 * 
 */
public class ConnectCloudClient implements ICloudClientCommand<ConnectCloudClient> {

  protected String hwID;


  /**
   * This protected no-argument constructor leaves hwID null.
   */
  protected ConnectCloudClient() {}


  public ConnectCloudClient( String hwID ) {
    this.hwID = hwID;
  }


  public String getHwID() {
    return hwID;
  }

  @Override
  public void adoptValues( ConnectCloudClient object ) {
    // A null argument is ignored.
    if ( null != object ) {
      this.hwID = object.hwID;
    }
  }

  @Override
  public String toString() {
    return "ConnectCloudClient [hwID=" + hwID + "]";
  }

}
