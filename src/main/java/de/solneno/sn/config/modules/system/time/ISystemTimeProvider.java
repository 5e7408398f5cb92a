/*
 * Contract for reading and setting NTP use, the NTP server list, and the system time as a long
 * timestamp.
 */
package de.solneno.sn.config.modules.system.time;

import de.solneno.sn.config.modules.IConfigurationProvider;

public interface ISystemTimeProvider extends IConfigurationProvider {
	boolean isNtpEnabled();
	boolean setNtpEnabled(boolean ntpEnabled); 
	
	String[] getNtpServers();
	boolean setNtpServers(String... server); 
	
	long getTimeAndDate();
	boolean setTimeAndDate(long timestamp);
}
