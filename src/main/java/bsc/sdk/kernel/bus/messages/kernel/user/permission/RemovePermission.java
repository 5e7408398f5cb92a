/*
 * Kernel message asking to revoke permissions on an object from a user.
 */
package bsc.sdk.kernel.bus.messages.kernel.user.permission;

import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.bus.messages.KernelMessage;

import java.util.EnumSet;

public class RemovePermission extends APermissionMessage implements KernelMessage {

	/**
	 * With no explicit set, every Permission value is passed, so the request covers all
	 * permissions on the object.
	 */
	public RemovePermission(String permissionTypeID, String userName, String objectID) {
		this(permissionTypeID, userName, objectID, EnumSet.allOf(Permission.class));
	}
	
	public RemovePermission(String permissionTypeID, String userName, String objectID, EnumSet<Permission> permissions) {
		super(permissionTypeID, userName, objectID, permissions);
	}

}
