/*
 * Shared immutable payload for permission messages, made of a permission type ID, a user name, an
 * object ID and a set of Permission values. Subclasses choose the type ID and decide which
 * permissions are passed in.
 */
package bsc.sdk.kernel.bus.messages.kernel.user.permission;

import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;
import java.util.Objects;

public abstract class APermissionMessage {

	private final String permissionTypeID;
	private final String userName;
	private final String objectID;
	private final EnumSet<Permission> permissions;
	
	public APermissionMessage(String permissionTypeID, String userName, String objectID, EnumSet<Permission> permissions) {
		// The three identifiers are required, so a null here throws NullPointerException with the
		// given text during construction.
		this.permissionTypeID = Objects.requireNonNull(permissionTypeID, "permissionTypeID must not be null!");
		this.userName = Objects.requireNonNull(userName, "userName must not be null!");
		this.objectID = Objects.requireNonNull(objectID, "objectID must not be null!");
		// A null set becomes an empty EnumSet, so getPermissions never returns null; a non-null
		// set is stored by reference as passed.
		this.permissions = (permissions == null ? EnumSet.noneOf(Permission.class) : permissions);
	}
	
	public EnumSet<Permission> getPermissions() {
		return permissions;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getObjectID() {
		return objectID;
	}
	
	public String getPermissionTypeID() {
		return permissionTypeID;
	}
}
