/*
 * Registers as API extension OBJECT_TAG through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class OBJECT_TAG extends AApiExtensionModule
{
  public OBJECT_TAG(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
