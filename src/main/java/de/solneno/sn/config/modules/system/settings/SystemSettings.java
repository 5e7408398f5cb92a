/*
 * Mutable holder for the operating mode, alias and time zone of a system. The values are not
 * validated, so any field may be null.
 */
package de.solneno.sn.config.modules.system.settings;

public class SystemSettings {
	private SystemOperatingMode operatingMode;
	private String alias;
	private TimeZone timeZone;

	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	protected SystemSettings() {

	}

	/**
	 * Uses TimeZone.EUROPE_BERLIN as the time zone when the caller gives none.
	 */
	public SystemSettings(SystemOperatingMode operatingMode, String alias) {
		this(operatingMode, alias, TimeZone.EUROPE_BERLIN);
	}

	public SystemSettings(SystemOperatingMode operatingMode, String alias, TimeZone timezone) {
		this.timeZone = timezone;
		this.operatingMode = operatingMode;
		this.alias = alias;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	@Override
	public String toString() {
		return "SystemSettings [operatingMode=" + operatingMode + ", alias=" + alias + ", timeZone=" + timeZone + "]";
	}

	public SystemOperatingMode getOperatingMode() {
		return operatingMode;
	}

	public void setOperatingMode(SystemOperatingMode operatingMode) {
		this.operatingMode = operatingMode;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}
}
