/*
 * Gives an object a URI built from an application ID and host.
 */
package bsc.api;

import java.net.URI;

public interface IIdentifiable {

	
	URI getURI(String appID, String host);
}
