/*
 * Holds the set of statistic keys to remove. The constructor, the setter and adoptValues all store
 * the given Set reference directly, so later changes made to that set by its owner show through
 * this message.
 */
package bsc.sdk.kernel.bus.messages.module.cc.cloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

import java.util.Set;

/**
 * Command to remove the given keys from the smart node statistics.
 * 
 */
public class RemoveSmartNodeStats implements ICloudClientCommand<RemoveSmartNodeStats> {

  protected Set<String> keysToRemove;


  protected RemoveSmartNodeStats() {}


  public RemoveSmartNodeStats( Set<String> keysToRemove ) {
    this.keysToRemove = keysToRemove;
  }


  @Override
  public String toString() {
    return "RemoveSmartNodeStats [keysToRemove=" + keysToRemove + "]";
  }


  public Set<String> getKeysToRemove() {
    return keysToRemove;
  }


  public void setKeysToRemove( Set<String> keysToRemove ) {
    this.keysToRemove = keysToRemove;
  }


  @Override
  public void adoptValues( RemoveSmartNodeStats object ) {
    // A null argument leaves keysToRemove as it is, but a null set held by the source is copied
    // in.
    if ( null != object ) {
      this.keysToRemove = object.keysToRemove;
    }

  }
}
