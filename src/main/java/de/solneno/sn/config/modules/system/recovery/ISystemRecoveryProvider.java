/*
 * Contract for managing recovery points: listing, creating, deleting, restoring and preparing one
 * for download. Creation takes a name and a storage name, and the available storages are returned
 * as a map from name to a long value.
 */
package de.solneno.sn.config.modules.system.recovery;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.io.File;
import java.util.Collection;
import java.util.Map;

public interface ISystemRecoveryProvider extends IConfigurationProvider {
	Collection<RecoveryPoint> getAvailableRecoveryPoints();

	Map<String, Long> getAvailableRecoveryPointStorages();

	boolean createRecoveryPoint(String name, String recoveryPointStorageName);

	boolean deleteRecoveryPoint(RecoveryPoint recoveryPoint);

	boolean restoreRecoveryPoint(RecoveryPoint recoveryPoint);

	File prepareDownload(RecoveryPoint recoveryPoint);
}
