/*
 * Registers as API extension IROOM through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class IROOM extends AApiExtensionModule
{
  public IROOM(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
