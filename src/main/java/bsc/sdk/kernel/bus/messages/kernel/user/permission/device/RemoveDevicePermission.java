/*
 * Device variant of RemovePermission, whose type ID is the DEVICE name from PermissionManager and
 * whose object ID is the device ID.
 */
package bsc.sdk.kernel.bus.messages.kernel.user.permission.device;

import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.bus.messages.kernel.user.permission.RemovePermission;
import bsc.sdk.kernel.modules.user.PermissionManager;

import java.util.EnumSet;

public class RemoveDevicePermission extends RemovePermission{

	/**
	 * Delegates to the three-argument RemovePermission constructor, which requests removal of
	 * every Permission value.
	 */
	public RemoveDevicePermission(String userName, String deviceID) {
		super(PermissionManager.PERMISSION_TYPE.DEVICE.name(), userName, deviceID);
	}
	
	public RemoveDevicePermission(String userName, String deviceID, EnumSet<Permission> permissions) {
		super(PermissionManager.PERMISSION_TYPE.DEVICE.name(), userName, deviceID, permissions);
	}

}
