/*
 * Abstract serializable record of a device's identity: numeric device id, string reference id,
 * firmware version, creation timestamp, and type and class ids. The single constructor takes all
 * six values, and setters later overwrite fields one at a time with no validation.
 */
package de.solneno.sn.m2m.tunnelclient.services.smartdevice;

import de.renravex.comp.InternalSerializable;

public abstract class SmartDevice implements InternalSerializable{
	
	protected long deviceID;
	protected String referenzID;
	protected String firmwareVersion;
	protected long creationTimestamp;
	
	protected long deviceTypeID;
	protected long deviceClassID;

	
	/**
	 * With no no-arg constructor declared, every subclass constructor must pass all six values
	 * through this one; nothing is checked, so null strings are stored as given.
	 */
	public SmartDevice(long deviceID, String referenzID,
			String firmwareVersion, long creationTimestamp, long deviceTypeID,
			long deviceClassID) {
		this.deviceID = deviceID;
		this.referenzID = referenzID;
		this.firmwareVersion = firmwareVersion;
		this.creationTimestamp = creationTimestamp;
		this.deviceTypeID = deviceTypeID;
		this.deviceClassID = deviceClassID;
	}

	public long getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}

	public String getReferenzID() {
		return referenzID;
	}

	public void setReferenzID(String referenzID) {
		this.referenzID = referenzID;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public long getCreationTimestamp() {
		return creationTimestamp;
	}

	public void setCreationTimestamp(long creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public long getDeviceTypeID() {
		return deviceTypeID;
	}

	public void setDeviceTypeID(long deviceTypeID) {
		this.deviceTypeID = deviceTypeID;
	}

	public long getDeviceClassID() {
		return deviceClassID;
	}

	public void setDeviceClassID(long deviceClassID) {
		this.deviceClassID = deviceClassID;
	}
	
	
}
