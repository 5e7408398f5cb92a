/*
 * Module message carrying an API extension module to register; the field is protected, so
 * subclasses can read or replace it directly.
 */
package bsc.sdk.kernel.bus.messages.module.api;

import bsc.sdk.kernel.bus.messages.ModuleMessage;
import bsc.sdk.kernel.modules.api.IApiExtensionModule;

public class RegisterApiExtensionModule implements ModuleMessage{
	
	protected IApiExtensionModule module;
	
	public RegisterApiExtensionModule(IApiExtensionModule module) {
		this.module = module;
	}
	
	public IApiExtensionModule getModule() {
		return module;
	}
	
	@Override
	public String toString() {
		return "RegisterApiExtensionModule [module=" + module + "]";
	}
}
