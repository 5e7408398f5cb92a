/*
 * Provider contract that reads the current LAN settings as an array and applies one or several
 * NetworkSettings; the single-object setter is deprecated.
 */
package de.solneno.sn.config.modules.network.lan;

import de.solneno.sn.config.modules.IConfigurationProvider;

public interface INetworkLanProvider extends IConfigurationProvider {
	NetworkSettings[] getCurrentLanSettings();
	@Deprecated
	boolean setLanSettings(NetworkSettings networkSettings);
	boolean applyNetworkSettings(NetworkSettings networkSettings);
	boolean applyNetworkSettings(NetworkSettings[] networkSettings);
}
