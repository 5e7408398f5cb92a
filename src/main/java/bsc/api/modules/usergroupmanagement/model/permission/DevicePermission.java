/*
 * Grants permission flags for one device, identified by its ID string. The flags themselves live
 * in the inherited list.
 */
package bsc.api.modules.usergroupmanagement.model.permission;

import java.util.EnumSet;

public class DevicePermission 
	extends APermission {

	private static final long serialVersionUID = 8574045681774449507L;
	
	protected String deviceID;

	public DevicePermission(){}

	public DevicePermission(String deviceID) {
		super ();
		this.deviceID = deviceID;
	}

	public DevicePermission(String deviceID, EnumSet<Permission> permissions) {
		super ();
		this.deviceID = deviceID;
		// Copies the set into a new list. A null set leaves the list unset until it is first read.
		setPermissions(permissions);
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	@Override
	public String toString() {
		return "DevicePermission [deviceID=" + deviceID + ", permissions=" +
			permissions + "]";
	}

} // DevicePermission
