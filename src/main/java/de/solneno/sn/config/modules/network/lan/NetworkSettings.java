/*
 * Mutable holder for one interface's IPv4 and IPv6 addressing, used directly for LAN and extended
 * for WLAN. A fresh object is enabled, has DHCP on for both protocols and has empty address
 * strings. Each constructor chooses which fields to fill, and the plain getters and setters change
 * them later without any validation.
 */
package de.solneno.sn.config.modules.network.lan;

import java.util.Objects;

public class NetworkSettings {
	/**
	 * These fields are protected so subclasses such as WLanNetworkSettings can read them directly
	 * in their own toString.
	 */
	protected String mac = "";
	protected boolean enabled = true;
	protected boolean dhcpEnabled = true;
	protected String ip = "";
	protected String netmask = "";
	protected String gateway = "";
	protected String dnsServer = "";
	protected boolean ipV6_enabled = true;
	protected boolean ipV6_dhcpEnabled = true;
	protected String ipV6_ip = "";
	protected String ipV6_gateway = "";
	protected String ipV6_dnsServer = "";
	
	/**
	 * Keeps all defaults: enabled, DHCP on for IPv4 and IPv6, and every address string empty.
	 */
	public NetworkSettings(){ }
	
	/**
	 * Static IPv4 setup: turns DHCP off and rejects any null argument with a NullPointerException
	 * carrying the field name. The IPv6 fields keep their DHCP-on, empty defaults.
	 */
	public NetworkSettings(String ip, String netmask, String gateway, String dnsServer){
		this.dhcpEnabled = false;
		this.ip = Objects.requireNonNull(ip, "ip must not be null!");
		this.netmask = Objects.requireNonNull(netmask, "netmask must not be null!");
		this.gateway = Objects.requireNonNull(gateway, "gateway must not be null!");
		this.dnsServer = Objects.requireNonNull(dnsServer, "dnsServer must not be null!");
	}
	
	/**
	 * Fills only the MAC, the DHCP flag and the IPv6 fields. The IPv4 address, netmask, gateway
	 * and DNS stay empty strings, and nulls are stored as given.
	 */
	public NetworkSettings(boolean dhcpEnabled, String mac, boolean ipV6_dhcpEnabled, String ipV6_ip, String ipV6_gateway, String ipV6_dnsServer){
		this.dhcpEnabled = dhcpEnabled;
		this.mac = mac;
		this.ipV6_dhcpEnabled = ipV6_dhcpEnabled;
		this.ipV6_ip = ipV6_ip;
		this.ipV6_gateway = ipV6_gateway;
		this.ipV6_dnsServer = ipV6_dnsServer;
	}
	
	/**
	 * Sets every field except the two enabled flags, which stay true. Unlike the static IPv4
	 * constructor, it stores null arguments unchanged.
	 */
	public NetworkSettings(boolean dhcpEnabled, String mac, String ip, String netmask, String gateway, String dnsServer, boolean ipV6_dhcpEnabled, String ipV6_ip, String ipV6_gateway, String ipV6_dnsServer){
		this.dhcpEnabled = dhcpEnabled;
		this.mac = mac;
		this.ip = ip;
		this.netmask = netmask;
		this.gateway = gateway;
		this.dnsServer = dnsServer;
		this.ipV6_dhcpEnabled = ipV6_dhcpEnabled;
		this.ipV6_ip = ipV6_ip;
		this.ipV6_gateway = ipV6_gateway;
		this.ipV6_dnsServer = ipV6_dnsServer;
	}
	
	public boolean isDhcpEnabled() {
		return dhcpEnabled;
	}
	public void setDhcpEnabled(boolean dhcpEnabled) {
		this.dhcpEnabled = dhcpEnabled;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getNetmask() {
		return netmask;
	}
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}
	public String getGateway() {
		return gateway;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public String getDnsServer() {
		return dnsServer;
	}
	public void setDnsServer(String dnsServer) {
		this.dnsServer = dnsServer;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}

	/**
	 * Lists every field, including the two enabled flags that no constructor sets.
	 */
	@Override
	public String toString() {
		return "NetworkSettings [enabled=" + enabled + ", dhcpEnabled=" + dhcpEnabled + ", mac=" + mac + ", ip=" + ip
				+ ", netmask=" + netmask + ", gateway=" + gateway + ", dnsServer=" + dnsServer + ", ipV6_enabled="
				+ ipV6_enabled + ", ipV6_dhcpEnabled=" + ipV6_dhcpEnabled + ", ipV6_ip=" + ipV6_ip + ", ipV6_gateway="
				+ ipV6_gateway + ", ipV6_dnsServer=" + ipV6_dnsServer + "]";
	}

	public boolean isIpV6_dhcpEnabled() {
		return ipV6_dhcpEnabled;
	}

	public void setIpV6_dhcpEnabled(boolean ipV6_dhcpEnabled) {
		this.ipV6_dhcpEnabled = ipV6_dhcpEnabled;
	}

	public String getIpV6_ip() {
		return ipV6_ip;
	}

	public void setIpV6_ip(String ipV6_ip) {
		this.ipV6_ip = ipV6_ip;
	}

	public String getIpV6_gateway() {
		return ipV6_gateway;
	}

	public void setIpV6_gateway(String ipV6_gateway) {
		this.ipV6_gateway = ipV6_gateway;
	}

	public String getIpV6_dnsServer() {
		return ipV6_dnsServer;
	}

	public void setIpV6_dnsServer(String ipV6_dnsServer) {
		this.ipV6_dnsServer = ipV6_dnsServer;
	}

	/**
	 * Only setEnabled changes this flag; every constructor leaves it true.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isIpV6_enabled() {
		return ipV6_enabled;
	}

	public void setIpV6_enabled(boolean ipV6_enabled) {
		this.ipV6_enabled = ipV6_enabled;
	}
}
