/*
 * Kernel message that starts with an empty set, which a handler fills with credentials through
 * addUser; the sender then reads what was collected through getUsers.
 */
package bsc.sdk.kernel.bus.messages.kernel.user;

import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.kernel.bus.messages.KernelMessage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class GetAllUser implements KernelMessage {
	
	private final Set<IUserCredential> users = new HashSet<>();
	
	public GetAllUser() {
	}
	
	public Set<IUserCredential> getUsers() {
		return users;
	}
	/**
	 * Returns false when an equal credential is already present, because the HashSet ignores
	 * duplicates.
	 */
	public boolean addUser(IUserCredential user) {
		return this.users.add(user);
	}
	
	public boolean addUser(Collection<IUserCredential> users) {
		return this.users.addAll(users);
	}

}
