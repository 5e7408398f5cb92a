/*
 * Specialisation of AddPermission whose type ID is always the name of PermissionManager's DEVICE
 * type, with the device ID used as the object ID.
 */
package bsc.sdk.kernel.bus.messages.kernel.user.permission.device;

import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.bus.messages.kernel.user.permission.AddPermission;
import bsc.sdk.kernel.modules.user.PermissionManager;

import java.util.EnumSet;

public class AddDevicePermission extends AddPermission{

	public AddDevicePermission(String userName, String deviceID, EnumSet<Permission> permissions) {
		super(PermissionManager.PERMISSION_TYPE.DEVICE.name(), userName, deviceID, permissions);
	}

}
