/*
 * Provider contract for WLAN: it returns the current WLanNetworkSettings, applies one or several
 * of them (the single setter is deprecated), and lists available networks for a given facility
 * string.
 */
package de.solneno.sn.config.modules.network.wlan;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Collection;

public interface INetworkWlanProvider extends IConfigurationProvider {
	WLanNetworkSettings[] getCurrentWlanNetworkSettings();
	@Deprecated
	boolean setWlanNetworkSettings(WLanNetworkSettings networkSettings);
	boolean applyNetworkSettings(WLanNetworkSettings networkSettings);
	boolean applyNetworkSettings(WLanNetworkSettings[] networkSettings);
	Collection<WLanNetwork> getAvailableWlanNetworks(String facility);
}
