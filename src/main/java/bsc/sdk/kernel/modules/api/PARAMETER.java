/*
 * Registers as API extension PARAMETER through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class PARAMETER extends AApiExtensionModule
{
  public PARAMETER(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
