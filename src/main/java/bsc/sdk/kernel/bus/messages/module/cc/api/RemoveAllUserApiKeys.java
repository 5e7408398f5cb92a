/*
 * Parameterless command; adoptValues is empty because the class has no state to copy, so the
 * command's meaning lies wholly in its type.
 */
package bsc.sdk.kernel.bus.messages.module.cc.api;

/**
 * Command to remove all UserAPI-keys.
 * 
 */
public class RemoveAllUserApiKeys implements ICloudApiCommand<RemoveAllUserApiKeys> {

  public RemoveAllUserApiKeys() {}


  @Override
  public void adoptValues( RemoveAllUserApiKeys object ) {

  }


  @Override
  public String toString() {
    return "RemoveAllUserApiKeys []";
  }
}
