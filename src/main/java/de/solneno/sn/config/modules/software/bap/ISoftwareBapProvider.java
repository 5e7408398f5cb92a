/*
 * Contract for reading and setting a remote server address, passed as a URL string.
 */
package de.solneno.sn.config.modules.software.bap;

import de.solneno.sn.config.modules.IConfigurationProvider;

public interface ISoftwareBapProvider extends IConfigurationProvider {

	String getBapRemoteServer();
	boolean setBapRemoteServer(String url);
	
}
