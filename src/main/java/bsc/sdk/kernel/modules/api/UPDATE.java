/*
 * Declares a module type that only hands its kernel to AApiExtensionModule.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class UPDATE extends AApiExtensionModule {


	public UPDATE(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
