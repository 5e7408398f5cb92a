/*
 * Registers as API extension QoS through the base class; nothing more.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class QoS extends AApiExtensionModule
{
  public QoS(AApplicationKernel kernel)
  {
    super(kernel);
  }
}
