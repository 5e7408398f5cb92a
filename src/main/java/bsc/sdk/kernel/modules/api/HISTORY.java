/*
 * Registers as API extension HISTORY through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class HISTORY extends AApiExtensionModule
{
  public HISTORY(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
