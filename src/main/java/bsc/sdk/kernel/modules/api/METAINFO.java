/*
 * Registers as API extension METAINFO through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class METAINFO extends AApiExtensionModule
{
  public METAINFO(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
