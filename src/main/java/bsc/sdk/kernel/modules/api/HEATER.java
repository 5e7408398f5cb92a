/*
 * Registers as API extension HEATER through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class HEATER extends AApiExtensionModule
{
  public HEATER(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
