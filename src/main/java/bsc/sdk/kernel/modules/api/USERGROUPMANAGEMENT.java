/*
 * Declares a module type that adds nothing beyond AApiExtensionModule's kernel-taking constructor.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class USERGROUPMANAGEMENT extends AApiExtensionModule {


	public USERGROUPMANAGEMENT(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
