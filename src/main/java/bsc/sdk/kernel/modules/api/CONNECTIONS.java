package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

/**
 * Kernel Module for connections api extension
 *
 * @exclude
 */
public class CONNECTIONS extends AApiExtensionModule
{

  /**
   * Registers the module through the base constructor; the extension name is "CONNECTIONS".
   */
  public CONNECTIONS(AApplicationKernel kernel)
  {
    super(kernel);
  }

}
