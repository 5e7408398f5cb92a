package bsc.sdk.api.user.credential;

import bsc.api.IIdentifiable;
import bsc.api.IUpdateableObject;

import java.io.Serializable;
import java.util.Set;

/**
 * IUserCredential.java
 * 
 * This is the interface for a user credential
 *
 */
public interface IUserCredential extends IIdentifiable, Serializable, IUpdateableObject
{
	/**
	 * Whether the credential is active. UserCredential starts as active when it is built from a
	 * name and password.
	 */
	public boolean isActive();
	
	public void setActive(boolean active);
	
	/**
	 * Retrieves the user name of the user credential 
	 * @return {@link String}
	 */
	public String getUserName();
	
	/**
	 * Sets the user name of the user credential
	 * @param userName
	 */
	public void setUserName(String userName);
	
	/**
	 * Retrieves the set of IDs of the groups the user credential is a member of.
	 * @return Set of group IDs
	 */
	public Set<String> getGroupIDs();		
	
	/**
	 * Makes the current user credential a member of the group by giving it the groupID.
	 * @param groupID
	 */
	public void joinGroup(String groupID);
	
	/**
	 * Removes the current user credential from the given group membership.  
	 * @param groupID
	 */
	public void leaveGroup(String groupID);
	
	/**
	 * Returns the password of the {@link IUserCredential}
	 * @return The password of the user credential
	 */
	public String getPassword();
	
	/**
	 * Sets the password of the {@link IUserCredential}
	 * @param password The password
	 */
	public void setPassword(String password);

	/**
	 * ID of the last session that used these credentials. It may be null, and
	 * UserCredential.dataEquals treats two nulls as equal.
	 */
	public String getLastSessionID();

	public void setLastSessionID(String lastSessionID);
}
