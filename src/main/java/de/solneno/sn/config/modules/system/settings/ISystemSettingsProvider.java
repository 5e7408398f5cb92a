/*
 * Contract for reading and writing system settings and for listing the operating modes and time
 * zones a caller may choose from.
 */
package de.solneno.sn.config.modules.system.settings;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Set;

public interface ISystemSettingsProvider extends IConfigurationProvider {
	Set<SystemOperatingMode> getAvailableOperatingModes();

	SystemSettings getSystemSettings();
	boolean setSystemSetting(SystemSettings settings);
	
	Set<TimeZone> getAvailableTimeZones();
}
