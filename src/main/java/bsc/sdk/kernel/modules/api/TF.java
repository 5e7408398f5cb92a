/*
 * Declares a module type that only forwards its kernel to AApiExtensionModule.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class TF extends AApiExtensionModule {


	public TF(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
