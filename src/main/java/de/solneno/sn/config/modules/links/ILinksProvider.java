/*
 * Provider of the HTTP links a device offers, matched by the LINKS property.
 */
package de.solneno.sn.config.modules.links;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Set;

public interface ILinksProvider extends IConfigurationProvider {

	public Set<HttpLink> getHttpLinks();
}
