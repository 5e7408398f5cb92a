/*
 * Contract for a configuration provider that returns the folders it shares, each with its own
 * permissions.
 */
package de.solneno.sn.config.modules.system.files;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Collection;

public interface ISystemFilesProvider extends IConfigurationProvider {
	Collection<SharedFolder> getSharedFolders();
}
