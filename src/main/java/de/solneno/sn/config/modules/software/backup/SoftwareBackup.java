/*
 * Describes one stored software backup: its unique ID, name, creation timestamp, size, the
 * SoftwareVersion that created it, its storage, whether it can be downloaded, and an optional
 * gateway ID. ISoftwareBackupProvider lists these objects and takes them back to delete, restore
 * or prepare a download. Only downloadable and gatewayID have setters; the other fields are set by
 * the constructors alone.
 */
package de.solneno.sn.config.modules.software.backup;

import de.solneno.sn.config.modules.SoftwareVersion;

import java.util.Objects;

public class SoftwareBackup {

	private String uniqueID;
	private String name;
	private long creationTimestamp;
	private long size;
	private SoftwareVersion creationVersion;
	private String storage;
	private boolean downloadable;
	private String gatewayID;
	
	/**
	 * Leaves every reference null and every number zero, skipping the null checks that the other
	 * constructors apply.
	 */
	public SoftwareBackup() {
		super();
	}
	
	/**
	 * Requires uniqueID, name, creationVersion and storage to be non-null, throwing
	 * NullPointerException with a message naming the field; gatewayID stays null here.
	 */
	public SoftwareBackup(String uniqueID, String name, long creationTimestamp, long size, SoftwareVersion creationVersion, String storage, boolean downloadable) {
		this.uniqueID = Objects.requireNonNull(uniqueID, "uniqueID must not be null!");
		this.name = Objects.requireNonNull(name, "name must not be null!");
		this.creationVersion = Objects.requireNonNull(creationVersion, "creationVersion must not be null!");
		this.storage = Objects.requireNonNull(storage, "storage must not be null!");
		this.creationTimestamp = creationTimestamp;
		this.size = size;
		this.downloadable = downloadable;
	}

	/**
	 * Applies the same null checks as the seven-argument constructor and also stores gatewayID,
	 * which is not checked and may be null.
	 */
	public SoftwareBackup(String uniqueID, String name, long creationTimestamp, long size, SoftwareVersion creationVersion, String storage, boolean downloadable, String gatewayID) {
		this.uniqueID = Objects.requireNonNull(uniqueID, "uniqueID must not be null!");
		this.name = Objects.requireNonNull(name, "name must not be null!");
		this.creationVersion = Objects.requireNonNull(creationVersion, "creationVersion must not be null!");
		this.storage = Objects.requireNonNull(storage, "storage must not be null!");
		this.creationTimestamp = creationTimestamp;
		this.size = size;
		this.downloadable = downloadable;
		this.gatewayID = gatewayID;
	}

	public String getName() {
		return name;
	}

	public long getCreationTimestamp() {
		return creationTimestamp;
	}

	public long getSize() {
		return size;
	}

	public SoftwareVersion getCreationVersion() {
		return creationVersion;
	}

	public String getStorage() {
		return storage;
	}

	public String getUniqueID() {
		return uniqueID;
	}
	
	public boolean isDownloadable() {
		return downloadable;
	}
	
	public void setDownloadable(boolean downloadable) {
		this.downloadable = downloadable;
	}

	@Override
	public String toString() {
		// Omits gatewayID, so two backups differing only in gateway print the same text.
		return "SoftwareBackup [uniqueID=" + uniqueID + ", name=" + name + ", creationTimestamp=" + creationTimestamp
				+ ", size=" + size + ", creationVersion=" + creationVersion + ", storage=" + storage + ", downloadable="
				+ downloadable + "]";
	}

	public String getGatewayID() {
		return gatewayID;
	}

	public void setGatewayID(String gatewayID) {
		this.gatewayID = gatewayID;
	}
}
