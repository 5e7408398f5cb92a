package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * Command to clear the smart node statistics.
 *
 */
public class ClearSmartNodeStats implements ICloudClientCommand<ClearSmartNodeStats> {

  public ClearSmartNodeStats() {}


  /**
   * Carries no fields, so there is nothing to adopt.
   */
  @Override
  public void adoptValues( ClearSmartNodeStats object ) {

  }
}
