package bsc.sdk.api.user.credential.manager;

import bsc.sdk.api.IManager;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.group.UserGroupIdentifier;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * IUserCredentialManager
 * 
 * The manager interface for instances of {@link IUserCredential}
 */
public interface IUserCredentialManager extends IManager<UserCredentialIdentifier, IUserCredential>
{
	/**
	 * Adds the given {@link IUserCredential} to the managers underlying storage
	 * and returns its {@link UserCredentialIdentifier}
	 * @param object: The user
	 * @return
	 */
	public UserCredentialIdentifier addObject(IUserCredential object, boolean rebuildPermissionCache);

	/**
	 * Adds each credential in turn with the same rebuild flag. The returned collection holds the
	 * resulting identifiers.
	 */
	public Collection<UserCredentialIdentifier> addObject(Collection<IUserCredential> object, boolean rebuildPermissionCache);

	/**
	 * Returns the {@link UserCredentialIdentifier} for the dedicated string. 
	 * Returns null if there is no user credential with such name.
	 * @return The {@link UserCredentialIdentifier} of the user.
	 */
	public UserCredentialIdentifier getUserCredential(String username);
	
	/**
	 * Returns all members of the given {@link UserGroupIdentifier}.
	 * @return {@link UserCredentialIdentifier}
	 */
	public Set<UserCredentialIdentifier> getGroupMembers(UserGroupIdentifier group);
	
	/**
	 * Returns all {@link UserGroupIdentifier} of the user group the {@link UserCredentialIdentifier} is a member of.
	 * @param user - The selected user credential
	 * @return Set<{@link UserGroupIdentifier}>
	 */
	public Set<UserGroupIdentifier> getUserGroups(UserCredentialIdentifier user);
	
	/**
	 * Removes and deletes the given user credential.
	 * @param user The user credential
	 * @return boolean <tt>true</tt> if successful, <tt>false</tt> otherwise
	 */
	public boolean removeUserCredential(UserCredentialIdentifier user);
	
	/**
	 * Removes and deletes all given user credentials.
	 * @param users {@link Collection} of {@link UserCredentialIdentifier}
	 * @return boolean <tt>true</tt> if successful, <tt>false</tt> otherwise
	 */
	public boolean removeUserCredential(Collection<UserCredentialIdentifier> users);
	
	/**
	 * Retrieve a {@link List} of all the {@link UserCredentialIdentifier} for user 
	 * credentials managed by the user credential manager
	 * @return {@link List} of {@link UserCredentialIdentifier}
	 */
	public List<UserCredentialIdentifier> getUserCredentialList();
	
	/**
	 * Updates the given {@link IUserCredential} in the managers underlying storage
	 * @param objectInstance: The user
	 * @return
	 */	
	public boolean updateObject(IUserCredential objectInstance);
	
	/**
	 * With rebuildPermissionCache false, the stored credential is updated but the user object
	 * cache is left as it was. AUserCredentialManager's single-argument update passes true.
	 */
	public boolean updateObject(IUserCredential object, boolean rebuildPermissionCache);
}
