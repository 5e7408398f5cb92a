/*
 * Registers as API extension SCHEDULE through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class SCHEDULE extends AApiExtensionModule
{
  public SCHEDULE(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
