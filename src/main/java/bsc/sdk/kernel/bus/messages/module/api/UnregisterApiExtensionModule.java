/*
 * Counterpart of the register message, carrying the API extension module to unregister in a
 * protected field that subclasses can reach.
 */
package bsc.sdk.kernel.bus.messages.module.api;

import bsc.sdk.kernel.bus.messages.ModuleMessage;
import bsc.sdk.kernel.modules.api.IApiExtensionModule;

public class UnregisterApiExtensionModule implements ModuleMessage{

	protected IApiExtensionModule module;
	
	public UnregisterApiExtensionModule(IApiExtensionModule module) {
		this.module = module;
	}
	
	public IApiExtensionModule getModule() {
		return module;
	}

	@Override
	public String toString() {
		// The printed label begins UnRegisterApiExtensionModule, which log searches need to match.
		return "UnRegisterApiExtensionModule [module=" + module + "]";
	}
}
