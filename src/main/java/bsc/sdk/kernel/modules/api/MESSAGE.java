/*
 * Registers as API extension MESSAGE through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class MESSAGE extends AApiExtensionModule
{
  public MESSAGE(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
