package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

/**
 * <p>
 * Kernel Module for alexa api extension
 * </p>
 *
 * @exclude
 */

public class ALEXA extends AApiExtensionModule
{

  /**
   * ThisModule constructor
   *
   * @param kernel
   */
  public ALEXA(AApplicationKernel kernel)
  {
    // Registration on the kernel bus happens in the super constructor; the extension name is
    // "ALEXA".
    super(kernel);
  }
}
