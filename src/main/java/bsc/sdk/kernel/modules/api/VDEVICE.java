/*
 * Declares a module type that just passes its kernel to AApiExtensionModule.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class VDEVICE extends AApiExtensionModule {


	public VDEVICE(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
