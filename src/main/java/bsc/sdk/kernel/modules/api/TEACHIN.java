/*
 * Registers as API extension TEACHIN through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class TEACHIN extends AApiExtensionModule
{
  public TEACHIN(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
