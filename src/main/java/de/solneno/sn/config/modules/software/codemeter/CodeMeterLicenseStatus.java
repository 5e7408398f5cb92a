/*
 * The seven states that a CodeMeter license status query can report.
 */
package de.solneno.sn.config.modules.software.codemeter;

public enum CodeMeterLicenseStatus {
	OK,
	LOADED,
	ACTIVE,
	ENABLED,
	DISABLED,
	INVALID,
	BROKEN;
}
