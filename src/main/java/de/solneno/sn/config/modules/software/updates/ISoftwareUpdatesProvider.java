/*
 * Contract for listing available SoftwareUpdate entries and installing one of them, each install
 * call returning a boolean.
 */
package de.solneno.sn.config.modules.software.updates;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Collection;

public interface ISoftwareUpdatesProvider extends IConfigurationProvider {

	Collection<SoftwareUpdate> getAvailableSoftwareUpdates();
	
	boolean installUpdate(SoftwareUpdate update);
	
}
