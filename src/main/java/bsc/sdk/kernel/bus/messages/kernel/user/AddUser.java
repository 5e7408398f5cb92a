/*
 * Kernel message carrying one user credential, fixed at construction, for the receiver to add.
 */
package bsc.sdk.kernel.bus.messages.kernel.user;

import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class AddUser implements KernelMessage{
	
	private final IUserCredential user;
	
	public AddUser(IUserCredential user) {
		this.user = user;
	}
	
	public IUserCredential getUser() {
		return user;
	}
}
