/*
 * Declares a module type whose constructor forwards the given kernel to AApiExtensionModule.
 */
package bsc.sdk.kernel.modules.api;

import bsc.sdk.kernel.AApplicationKernel;

public class VOICECONTROL extends AApiExtensionModule {


	public VOICECONTROL(final AApplicationKernel pApplicationKernel) {
		super(pApplicationKernel);
	}
}
