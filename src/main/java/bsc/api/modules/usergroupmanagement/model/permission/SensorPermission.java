/*
 * Narrows a device permission to one sensor of that device. It keeps the device ID from the parent
 * and adds the sensor ID.
 */
package bsc.api.modules.usergroupmanagement.model.permission;

import java.util.EnumSet;

public class SensorPermission 
	extends DevicePermission {

	private static final long serialVersionUID = -3520368037548586869L;
	
	protected String sensorID;

	public SensorPermission(){}

	public SensorPermission(String deviceID, String sensorID, 
			EnumSet<Permission> permissions) {
		// Uses the parent constructor that takes only the device ID, then copies the flags itself.
		super (deviceID);
		this.sensorID = sensorID;
		setPermissions(permissions);
	}

	public String getSensorID() {
		return sensorID;
	}

	public void setSensorID(String sensorID) {
		this.sensorID = sensorID;
	}

	@Override
	public String toString() {
		return "SensorPermission [sensorID=" + sensorID + ", deviceID=" + 
			deviceID + ", permissions=" + permissions + "]";
	}

} // SensorPermission
