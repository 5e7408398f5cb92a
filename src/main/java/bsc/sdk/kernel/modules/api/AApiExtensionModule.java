/*
 * Base for API extension modules that announce themselves to the kernel: the constructor posts a
 * register message, unload posts the matching unregister message, and init does nothing.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.api.RegisterApiExtensionModule;
import bsc.sdk.kernel.bus.messages.module.api.UnregisterApiExtensionModule;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * ApiExtensionModule base class
 * </p>
 *
 * @exclude
 */

public abstract class AApiExtensionModule extends AApplicationKernel.KernelModule implements IApiExtensionModule
{

  protected Set<String> supportedExtensions;

  /**
   * Module constructor
   * Base constructor
   *
   * @param kernel
   */
  public AApiExtensionModule(AApplicationKernel kernel)
  {
    super(kernel);
    // Posted from the base constructor, so a subclass constructor body has not yet run when this
    // module is registered.
    postKernelMessage(new RegisterApiExtensionModule(this)).now();
  }

  @Override
  public void unload()
  {
    postKernelMessage(new UnregisterApiExtensionModule(this)).now();
  }

  @Override
  public void init()
  {
  }

  @Override
  public Set<String> getSupportedExtensions()
  {
    // Filled on first call with the runtime class's simple name, so CAMERA reports {"CAMERA"}.
    if (supportedExtensions == null)
    {
      supportedExtensions = new HashSet<>();
      supportedExtensions.add(this.getClass().getSimpleName());
    }
    return supportedExtensions;
  }
}
