/*
 * Permission query whose type ID is always the name of the DEVICE constant, so callers give only
 * the user and device ID.
 */
package bsc.sdk.kernel.bus.messages.module.user.permission.device;

import bsc.sdk.kernel.bus.messages.module.user.permission.GetPermission;
import bsc.sdk.kernel.modules.user.PermissionManager;

public class GetDevicePermission extends GetPermission {

	public GetDevicePermission(String userName, String deviceID) {
		super(PermissionManager.PERMISSION_TYPE.DEVICE.name(), userName, deviceID);
	}
}
