/*
 * Configuration provider contract that reads and writes remote support settings, exchanged as a
 * RemoteSupportSettings value object.
 */
package de.solneno.sn.config.modules.remote.support;

import de.solneno.sn.config.modules.IConfigurationProvider;

public interface IRemoteSupportProvider extends IConfigurationProvider {
	RemoteSupportSettings getRemoteSupportSettings();

	boolean setRemoteSupportSettings(RemoteSupportSettings settings);
}
