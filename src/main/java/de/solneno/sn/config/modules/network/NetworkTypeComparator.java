/*
 * Comparator that sorts non-WLAN network settings ahead of WLAN settings, through one lazily
 * created shared instance.
 */
package de.solneno.sn.config.modules.network;

import de.solneno.sn.config.modules.network.lan.NetworkSettings;
import de.solneno.sn.config.modules.network.wlan.WLanNetworkSettings;

import java.util.Comparator;

public class NetworkTypeComparator implements Comparator<NetworkSettings> {
	private static NetworkTypeComparator networkTypeComparatorInstance = null;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static NetworkTypeComparator getNetworkTypeComparatorInstance(){
		if(networkTypeComparatorInstance == null)
			networkTypeComparatorInstance = new NetworkTypeComparator();
		
		return networkTypeComparatorInstance;
	}
	
	@Override
	public int compare(NetworkSettings o1, NetworkSettings o2) {
		int o1Value = 0;
		int o2Value = 0;
		
		if(o1 instanceof WLanNetworkSettings){
			o1Value = 1;
		}
		
		if(o2 instanceof WLanNetworkSettings){
			o2Value = 1;
		}
		
		// Each side scores 1 for WLanNetworkSettings and 0 otherwise, null included. A LAN versus
		// WLAN pair gives 0 - 1 = -1, so LAN sorts first, and a same-type pair gives 0.
		return o1Value - o2Value;
	}
}
