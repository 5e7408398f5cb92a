/*
 * Contract for managing software backups: listing backups and storages, creating, deleting,
 * restoring, preparing a download file and importing from a file. It also covers automatic
 * backups, with an on/off flag and a schedule given as a SimpleCronExpression. SoftwareBackup
 * objects from the listing are the ones passed back to delete, restore and download.
 */
package de.solneno.sn.config.modules.software.backup;

import de.solneno.sn.config.modules.IConfigurationProvider;
import de.solneno.sn.config.modules.tasks.SimpleCronExpression;

import java.io.File;
import java.util.Collection;
import java.util.Map;

public interface ISoftwareBackupProvider extends IConfigurationProvider {

	Collection<SoftwareBackup> getAvailableSoftwareBackups();

	Map<String, Long> getAvailableSoftwareBackupStorages();

	boolean createSoftwareBackup(String backupName, String overwriteExisting);

	boolean deleteBackup(SoftwareBackup backup);

	boolean restoreSoftwareBackup(SoftwareBackup backup);

	/**
	 * Variant of restoreSoftwareBackup with an extra flag about deleting the old backup
	 * afterwards.
	 */
	boolean restoreSoftwareBackup(SoftwareBackup backup, boolean deleteOldBackupAfter);
	
	File prepareSoftwareBackupDownload(SoftwareBackup backup);
	
	boolean importSoftwareBackup(File file, boolean override);
	
	// auto backup methods
	String getGatewayID();
	
	boolean isAutoBackupEnabled();
	boolean setAutoBackupEnabled(boolean enabled);
	/**
	 * Unlike setAutoBackupEnabled, this setter returns nothing.
	 */
	void setAutoBackupTime(SimpleCronExpression cronExpression);
	SimpleCronExpression getAutoBackupTime();
}
