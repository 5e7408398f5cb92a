/*
 * Kernel module contract that also reports the set of API extension names the module supports.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.modules.IKernelModule;

import java.util.Set;

/**
 * <p>
 * IApiExtensionModule interface
 * </p>
 *
 * @exclude
 */
public interface IApiExtensionModule extends IKernelModule
{

  Set<String> getSupportedExtensions();

}
