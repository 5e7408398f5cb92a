/*
 * Kernel message naming, by a user name fixed at construction, the user the receiver should
 * remove.
 */
package bsc.sdk.kernel.bus.messages.kernel.user;

import bsc.sdk.kernel.bus.messages.KernelMessage;

public class RemoveUser implements KernelMessage {
	
	private final String userName;
	
	public RemoveUser(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return userName;
	}
}
