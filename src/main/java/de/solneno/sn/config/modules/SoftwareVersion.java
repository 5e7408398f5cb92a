package de.solneno.sn.config.modules;

/**
 * A version "major.minor.patch"; the String constructor reads the form convertToString writes.
 * Missing minor or patch parts read as 0.
 */
public class SoftwareVersion {

	protected int major;
	protected int minor;
	protected int patch;

	/**
	 * Default constructor for de/-serialization; all parts stay 0.
	 */
	protected SoftwareVersion() {
	}

	/**
	 * A part that is not a number throws NumberFormatException; a null or empty version (not yet
	 * known) stays 0.0.0.
	 */
	public SoftwareVersion(String version) {
		if (version == null || version.trim().isEmpty()) return;
		String[] parts = version.trim().split("\\.", 3);
		this.major = Integer.parseInt(parts[0]);
		// E.g. "2" reads 2.0.0 and "2.5" reads 2.5.0.
		this.minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
		this.patch = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
	}

	public SoftwareVersion(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getPatch() {
		return patch;
	}

	public static String convertToString(SoftwareVersion version) {
		// Always writes all three parts, so a version read from "2.5" prints "2.5.0".
		return version.major + "." + version.minor + "." + version.patch;
	}

	@Override
	public String toString() {
		return convertToString(this);
	}
}
