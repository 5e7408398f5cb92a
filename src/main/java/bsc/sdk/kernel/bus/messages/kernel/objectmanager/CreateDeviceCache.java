/*
 * Kernel message carrying only a user name, fixed at construction, for which a device cache should
 * be created.
 */
package bsc.sdk.kernel.bus.messages.kernel.objectmanager;

import bsc.sdk.kernel.bus.messages.KernelMessage;

public class CreateDeviceCache implements KernelMessage {
	
	private final String userName;
	
	public CreateDeviceCache(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return userName;
	}
}
