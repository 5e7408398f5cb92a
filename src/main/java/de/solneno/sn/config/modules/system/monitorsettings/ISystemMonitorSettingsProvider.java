/*
 * Contract for reading and changing display resolutions. One pair of calls covers the monitor
 * settings, with a list of allowed dimensions. A separate getter and setter pair covers the
 * dimension used when there is no monitor.
 */
package de.solneno.sn.config.modules.system.monitorsettings;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.awt.Dimension;
import java.util.Collection;

public interface ISystemMonitorSettingsProvider extends IConfigurationProvider {
	Collection<Dimension> getAvailableMonitorSettingsDimensions();
	MonitorSettings getCurrentMonitorSettings();
	boolean setMonitorSettings(MonitorSettings monitorSettings);
	
	Dimension getNoMonitorSettingsDimension();
	boolean setNoMonitorSettings(Dimension dimension);
}
