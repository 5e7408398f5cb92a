/*
 * Specializes the generic manager for user groups and keeps group members in step with group
 * changes. After the base class removes a group, each member identifier leaves it. After the base
 * class updates a group, each member rebuilds its object cache. Lookup by group ID scans the
 * cached identifiers.
 */
package bsc.sdk.api.user.group.manager;

import bsc.api.IUpdateableObject;
import bsc.sdk.api.AManager;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.UserGroupFactory;
import bsc.sdk.api.user.group.UserGroupIdentifier;

import java.util.Objects;

public abstract class AUserGroupManager extends AManager<UserGroupIdentifier, IUserGroup> implements IUserGroupManager {

	@Override
	protected IUserGroup getNewObjectInstance(final IUserGroup orgObject) {
		// A null original fails fast with a NullPointerException that names the parameter.
		return UserGroupFactory.createNewInstance(Objects.requireNonNull(orgObject, "orgObject must not be null!"));
	}

	@Override
	public boolean removeObject(final UserGroupIdentifier objectIdentifier) {
		final boolean result = super.removeObject(objectIdentifier);

		// Members are told to leave even when the base removal returned false, using the member
		// set the identifier still holds.
		for (final UserCredentialIdentifier user :  objectIdentifier.getMembers()) {
			user.leaveGroup(objectIdentifier);
		}

		return result;
	}

	@Override
	public boolean updateObject(final IUpdateableObject object) {
		final boolean result = super.updateObject(object);

		if (object instanceof IUserGroup) {
			final IUserGroup group = (IUserGroup) object;
			final UserGroupIdentifier identifier = getIdentifierInstance(group);

			if (identifier != null) {
				for (final UserCredentialIdentifier user : identifier.getMembers()) {
					user.rebuildObjectCache();
				}
			}
		}

		return result;
	}

	@Override
	public void objectReceived(final String tag, final Object object) {
		// ignore
	}

	@Override
	public UserGroupIdentifier getUserGroupByID(final String userGroupID) {
		// This is a linear scan, and the null check sits inside the loop, so with no cached
		// identifiers a null ID returns null instead of throwing.
		for (final UserGroupIdentifier identifier : identifierCache.values()) {
			if (Objects.requireNonNull(userGroupID, "userGroupID must not be null!").equals(identifier.getUserGroupID())) {
				return identifier;
			}
		}
		return null;
	}

}
