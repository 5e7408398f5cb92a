/*
 * A SoftwareVersion extended with update metadata: an ID, the minimum version it requires, its
 * size, a version suffix and changelog lines for each language. The public constructors forward
 * version numbers, either as a string or as major, minor and patch, to SoftwareVersion.
 */
package de.solneno.sn.config.modules.software.updates;

import de.solneno.sn.config.modules.Language;
import de.solneno.sn.config.modules.SoftwareVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SoftwareUpdate extends SoftwareVersion {

	/**
	 * Defaults are zero ID and size, an empty suffix and an empty changelog map; minVersion alone
	 * starts null.
	 */
	private long id = 0;
	private SoftwareVersion minVersion = null;
	private long size = 0;
	private String versionSuffix = "";
	private Map<Language, ArrayList<String>> changelog = new HashMap<>();
	
	/**
	 * Implicitly calls SoftwareVersion's no-argument constructor and sets no version numbers.
	 */
	protected SoftwareUpdate() {
		
	}
	
	public SoftwareUpdate(String version) {
		super(version);
	}
	
	public SoftwareUpdate(int major, int minor, int patch) {
		super(major, minor, patch);
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public SoftwareVersion getMinVersion() {
		return minVersion;
	}

	public void setMinVersion(SoftwareVersion minVersion) {
		this.minVersion = minVersion;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	/**
	 * Returns the live map, so entries callers add change this update; setChangelog stores the
	 * given map as is and does not reject null.
	 */
	public Map<Language, ArrayList<String>> getChangelog() {
		return changelog;
	}

	public void setChangelog(Map<Language, ArrayList<String>> changelog) {
		this.changelog = changelog;
	}

	@Override
	public String toString() {
		// Prints only the update fields, leaving out versionSuffix and the inherited version
		// numbers, because the superclass toString is not called.
		return "SoftwareUpdate [id=" + id + ", minVersion=" + minVersion + ", size=" + size + ", changelog="
				+ changelog + "]";
	}

	public String getVersionSuffix() {
		return versionSuffix;
	}

	public void setVersionSuffix(String versionSuffix) {
		this.versionSuffix = versionSuffix;
	}
}
