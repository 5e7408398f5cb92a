/*
 * Value object describing one recovery point. It carries an id, a name, a creation timestamp, a
 * size, the storage it lives in, the software version that made it, and whether it can be
 * downloaded. It has only getters, so a point built through the public constructor does not change
 * afterwards.
 */
package de.solneno.sn.config.modules.system.recovery;

import de.solneno.sn.config.modules.SoftwareVersion;

import java.util.Objects;

public class RecoveryPoint {
	private String uniqueID;
	private String name;
	private long creationTimestamp;
	private long size;
	private String storage;
	private SoftwareVersion creationVersion;

	/**
	 * Read through isDownloadable, since ISystemRecoveryProvider.prepareDownload is the call that
	 * turns a point into a downloadable file.
	 */
	private boolean downloadable;

	/**
	 * Creates an empty point with null references and zero numbers, skipping the null checks of
	 * the public constructor.
	 */
	protected RecoveryPoint() {

	}

	/**
	 * The four reference arguments must be non-null, or a NullPointerException names the missing
	 * one. The timestamp and size are stored unchecked, so zero or negative values pass through.
	 */
	public RecoveryPoint(String uniqueID, String name, long creationTimestamp, long size, String storage,
			SoftwareVersion creationVersion, boolean downloadable) {
		this.uniqueID = Objects.requireNonNull(uniqueID, "uniqueID must not be null!");
		this.name = Objects.requireNonNull(name, "name must not be null!");
		this.creationTimestamp = creationTimestamp;
		this.size = size;
		this.storage = Objects.requireNonNull(storage, "storage must not be null!");
		this.creationVersion = Objects.requireNonNull(creationVersion, "creationVersion must not be null!");
		this.downloadable = downloadable;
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

	public String getStorage() {
		return storage;
	}

	public SoftwareVersion getCreationVersion() {
		return creationVersion;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public boolean isDownloadable() {
		return downloadable;
	}

	@Override
	public String toString() {
		return "RecoveryPoint [uniqueID=" + uniqueID + ", name=" + name + ", creationTimestamp=" + creationTimestamp
				+ ", size=" + size + ", storage=" + storage + ", creationVersion=" + creationVersion
				+ ", downloadable=" + downloadable + "]";
	}
}
