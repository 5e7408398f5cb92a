/*
 * Declares a module type that only hands its kernel upward.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class WEBHOOK extends AApiExtensionModule {


	public WEBHOOK(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
