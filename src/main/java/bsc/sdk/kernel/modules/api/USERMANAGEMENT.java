/*
 * Declares a module type whose only member forwards the kernel to its superclass.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class USERMANAGEMENT extends AApiExtensionModule {


	public USERMANAGEMENT(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
