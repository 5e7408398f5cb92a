package bsc.sdk.api.user.group.manager;

import bsc.sdk.api.IManager;
import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.UserGroupIdentifier;

/**
 * Lookup of user groups by their group ID, on top of the generic manager contract.
 */
public interface IUserGroupManager extends IManager<UserGroupIdentifier, IUserGroup> {

	/**
	 * This method returns a UserGroupIdentifier for a user group found by the
	 * provided user group ID and null if the user group ID is unknown to this
	 * manager.
	 * @param userGroupID ID of the user group to look for. May not be null!
	 * @return group identifier if the userGroupID is known to the manager, null
	 * otherwise.
	 */
	public UserGroupIdentifier getUserGroupByID(String userGroupID);

}
