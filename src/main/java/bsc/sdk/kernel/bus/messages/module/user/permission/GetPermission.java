/*
 * Module message asking for one permission by type ID, user name and object ID. Null is passed as
 * the fourth APermissionMessage argument.
 */
package bsc.sdk.kernel.bus.messages.module.user.permission;

import bsc.sdk.kernel.bus.messages.ModuleMessage;
import bsc.sdk.kernel.bus.messages.kernel.user.permission.APermissionMessage;

public class GetPermission extends APermissionMessage implements ModuleMessage {

	public GetPermission(String permissionTypeID, String userName, String objectID) {
		super(permissionTypeID, userName, objectID, null);
	}
}
