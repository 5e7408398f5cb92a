/*
 * Provider choices that INetworkGSMProvider reads and sets, including NONE and AUTO.
 */
package de.solneno.sn.config.modules.network.gsm;

public enum GSMProvider {
	NONE,
	AUTO,
	BSC_VODAFONE,
	BSC_TELEKOM;
}
