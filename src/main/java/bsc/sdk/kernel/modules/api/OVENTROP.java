/*
 * Registers as API extension OVENTROP through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class OVENTROP extends AApiExtensionModule
{
  public OVENTROP(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
