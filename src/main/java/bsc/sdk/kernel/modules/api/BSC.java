/*
 * Registers as API extension BSC through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class BSC extends AApiExtensionModule
{
  public BSC(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
