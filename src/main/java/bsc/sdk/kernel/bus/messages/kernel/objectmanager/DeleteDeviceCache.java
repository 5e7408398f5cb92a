/*
 * Kernel message carrying only a user name, fixed at construction, whose device cache should be
 * deleted.
 */
package bsc.sdk.kernel.bus.messages.kernel.objectmanager;

import bsc.sdk.kernel.bus.messages.KernelMessage;

public class DeleteDeviceCache implements KernelMessage{
	
	private final String userName;
	
	public DeleteDeviceCache(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return userName;
	}
}
