/*
 * Describes one wireless network by SSID, encryption type, signal strength and key. Each
 * constructor that takes arguments passes them on to the four-argument one, so only those paths
 * enforce a non-null SSID.
 */
package de.solneno.sn.config.modules.network.wlan;

import java.util.Objects;

public class WLanNetwork {
	private String ssid;
	private WLanEncryptionType encryptionType;
	private int signalStrength;
	private String encryptionKey;
	
	/**
	 * Leaves SSID, type and key null and strength 0 until setters fill them.
	 */
	public WLanNetwork(){ }
	
	/**
	 * Stores no key; it stays null.
	 */
	public WLanNetwork(String ssid, WLanEncryptionType encryptionType, int signalStrength){
		this(ssid, encryptionType, null, signalStrength);
	}
	
	/**
	 * Key-only form: the encryption type stays null and the signal strength is 0.
	 */
	public WLanNetwork(String ssid, String encryptionKey){
		this(ssid, null, encryptionKey, 0);
	}
	
	public WLanNetwork(String ssid, WLanEncryptionType encryptionType, String encryptionKey){
		this(ssid, encryptionType, encryptionKey, 0);
	}
	
	/**
	 * Throws NullPointerException when ssid is null; the other three values are stored as given.
	 */
	public WLanNetwork(String ssid, WLanEncryptionType encryptionType, String encryptionKey, int signalStrength){
		this.ssid = Objects.requireNonNull(ssid, "ssid must not be null!");
		this.encryptionType = encryptionType;
		this.encryptionKey = encryptionKey;
		this.signalStrength = signalStrength;
	}

	public String getSsid() {
		return ssid;
	}


	public void setSsid(String ssid) {
		this.ssid = ssid;
	}


	public WLanEncryptionType getEncryptionType() {
		return encryptionType;
	}


	public void setEncryptionType(WLanEncryptionType encryptionType) {
		this.encryptionType = encryptionType;
	}
	
	public String getEncryptionKey() {
		return encryptionKey;
	}


	public void setEncryptionKey(String encryptionKey) {
		this.encryptionKey = encryptionKey;
	}

	public int getSignalStrength() {
		return signalStrength;
	}

	public void setSignalStrength(int signalStrength) {
		this.signalStrength = signalStrength;
	}

	@Override
	public String toString() {
		return "WLanNetwork [ssid=" + ssid + ", encryptionType=" + encryptionType + ", signalStrength="
				+ signalStrength + ", encryptionKey=" + encryptionKey + "]";
	}
	
	
}
