/*
 * Registers as API extension EOAP through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class EOAP extends AApiExtensionModule
{
  public EOAP(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
