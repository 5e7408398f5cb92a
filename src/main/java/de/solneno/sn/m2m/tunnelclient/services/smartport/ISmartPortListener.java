/*
 * Updates deliver the whole port; removals deliver only its id.
 */
package de.solneno.sn.m2m.tunnelclient.services.smartport;

public interface ISmartPortListener {

	public void smartPortUpdate(SmartPort port);
	
	public void smartPortRemoved(String id);
	
}
