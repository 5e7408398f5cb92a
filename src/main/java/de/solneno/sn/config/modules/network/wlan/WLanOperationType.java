/*
 * Mode a WLAN interface runs in; settings default to ACCESS_POINT.
 */
package de.solneno.sn.config.modules.network.wlan;

public enum WLanOperationType {
	CLIENT,
	ACCESS_POINT;
}
