/*
 * Request-and-reply kernel message: it is built with a user name, a handler stores the matching
 * credential with setUser, and the sender reads it back.
 */
package bsc.sdk.kernel.bus.messages.kernel.user;

import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class GetUser implements KernelMessage {
	
	private final String userName;
	/**
	 * Stays null until a handler sets it.
	 */
	private IUserCredential user = null;
	
	public GetUser(String userName) {
		this.userName = userName;
	}
	
	public IUserCredential getUser() {
		return user;
	}
	public void setUser(IUserCredential user) {
		this.user = user;
	}
	
	public String getUserName() {
		return userName;
	}
}
