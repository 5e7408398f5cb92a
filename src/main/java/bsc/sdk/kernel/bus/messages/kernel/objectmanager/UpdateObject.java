/*
 * Kernel message that wraps one identifiable API object, set once at construction and returned
 * unchanged by its getter.
 */
package bsc.sdk.kernel.bus.messages.kernel.objectmanager;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class UpdateObject implements KernelMessage{
	
	private final IIdentifiableApiObject object;
	
	public UpdateObject(IIdentifiableApiObject object) {
		this.object = object;
	}
	
	public IIdentifiableApiObject getObject() {
		return object;
	}
}
