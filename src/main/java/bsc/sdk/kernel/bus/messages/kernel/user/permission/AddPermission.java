/*
 * Kernel message asking to grant the given permissions on an object to a user; validation and null
 * handling come from APermissionMessage.
 */
package bsc.sdk.kernel.bus.messages.kernel.user.permission;

import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.bus.messages.KernelMessage;

import java.util.EnumSet;

public class AddPermission extends APermissionMessage implements KernelMessage {

	public AddPermission(String permissionTypeID, String userName, String objectID, EnumSet<Permission> permissions) {
		super(permissionTypeID, userName, objectID, permissions);
	}

}
