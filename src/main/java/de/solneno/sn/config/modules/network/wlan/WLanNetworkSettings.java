/*
 * Adds to NetworkSettings the WLAN network in use and an operation mode, which starts as
 * ACCESS_POINT with no network set.
 */
package de.solneno.sn.config.modules.network.wlan;

import de.solneno.sn.config.modules.network.lan.NetworkSettings;

public class WLanNetworkSettings extends NetworkSettings {
	
	protected WLanNetwork currentNetwork = null;
	protected WLanOperationType operationType = WLanOperationType.ACCESS_POINT;

	public WLanNetworkSettings(){ }
	
	/**
	 * Keeps the inherited defaults, so DHCP stays on and the addresses stay empty.
	 */
	public WLanNetworkSettings(WLanNetwork wlanNetwork){
		currentNetwork = wlanNetwork;
	}
	
	/**
	 * Goes through the static IPv4 superclass constructor, so DHCP is off and a null address
	 * string throws. A null network is still accepted.
	 */
	public WLanNetworkSettings(WLanNetwork wlanNetwork, String ip, String netmask, String gateway, String dnsServer){
		super(ip, netmask, gateway, dnsServer);
		currentNetwork = wlanNetwork;
	}

	public WLanNetwork getCurrentNetwork() {
		return currentNetwork;
	}


	public void setCurrentNetwork(WLanNetwork currentNetwork) {
		this.currentNetwork = currentNetwork;
	}

	public WLanOperationType getOperationType() {
		return operationType;
	}

	public void setOperationType(WLanOperationType operationType) {
		this.operationType = operationType;
	}

	/**
	 * Writes out all inherited fields itself instead of calling super.toString, and nests the
	 * network's own toString.
	 */
	@Override
	public String toString() {
		return "WLanNetworkSettings [currentNetwork=" + currentNetwork + ", operationType=" + operationType + ", mac="
				+ mac + ", enabled=" + enabled + ", dhcpEnabled=" + dhcpEnabled + ", ip=" + ip + ", netmask=" + netmask
				+ ", gateway=" + gateway + ", dnsServer=" + dnsServer + ", ipV6_enabled=" + ipV6_enabled
				+ ", ipV6_dhcpEnabled=" + ipV6_dhcpEnabled + ", ipV6_ip=" + ipV6_ip + ", ipV6_gateway=" + ipV6_gateway
				+ ", ipV6_dnsServer=" + ipV6_dnsServer + "]";
	}
}
