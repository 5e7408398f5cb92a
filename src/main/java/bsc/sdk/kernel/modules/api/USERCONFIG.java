/*
 * Declares a module type whose single constructor passes its kernel to AApiExtensionModule.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class USERCONFIG extends AApiExtensionModule {


	public USERCONFIG(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
