/*
 * Provider contract for a GSM module: it reports IMEI and IMSI, lists selectable GSMProvider
 * values, and switches the provider and enabled state with boolean results.
 */
package de.solneno.sn.config.modules.network.gsm;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Set;

public interface INetworkGSMProvider extends IConfigurationProvider {
	String getGsmImei();
	String getGsmImsi();
	
	Set<GSMProvider> getPossibleGSMProvider();
	GSMProvider getCurrentGSMProvider();
	boolean setGSMProvider(GSMProvider provider);
	boolean setEnabled(boolean enabled);
	boolean isEnabled();
}
