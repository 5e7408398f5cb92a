/*
 * Registers as API extension M2M through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class M2M extends AApiExtensionModule
{
  public M2M(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
