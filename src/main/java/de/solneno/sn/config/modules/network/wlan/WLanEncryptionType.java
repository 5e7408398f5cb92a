/*
 * Encryption kinds a WLanNetwork carries, including NONE and UNKNOWN.
 */
package de.solneno.sn.config.modules.network.wlan;

public enum WLanEncryptionType {
	NONE,
	UNKNOWN,
	WEP,
	WPA,
	WPA2;
}
