/*
 * Contract for a configuration provider that manages storage backends. It lists the available
 * storage implementations and the stored configurations, and it adds or removes configurations. It
 * checks and lists the contents of a storage named by its identifier, and it copies, moves or
 * deletes single files. Callers can also read transfer jobs and register listeners for them. Every
 * mutating call reports its outcome only as a boolean.
 */
package de.solneno.sn.config.modules.storage;

import de.solneno.sn.config.modules.IConfigurationProvider;
import de.solneno.sn.storage.configuration.IStorageProviderConfiguration;
import de.solneno.sn.storage.provider.IStorageProviderImpl;
import de.solneno.sn.storage.provider.StorageContentFile;
import de.solneno.sn.storage.transfer.ITransferListener;
import de.solneno.sn.storage.transfer.TransferJob;

public interface IStorageProvider extends IConfigurationProvider {
	IStorageProviderImpl[] getAvailableStorageProviders();

	IStorageProviderConfiguration[] getStorageConfigurations();

	boolean deleteConfiguration(String id);

	boolean putConfiguration(IStorageProviderConfiguration configuration);

	boolean isStorageAvailable(String identifier);

	StorageContentFile[] getStorageContentFiles(String identifier);

	/**
	 * Both copy and move name the source by its content file but the destination only by a storage
	 * identifier string.
	 */
	boolean copyToStorage(StorageContentFile src, String dstID);

	boolean moveToStorage(StorageContentFile src, String dstID);

	boolean deleteFromStorage(StorageContentFile file);

	TransferJob[] getTransferJobs();

	/**
	 * Listeners registered here stay attached until passed to unregisterTransferListener, so
	 * callers should pair the two calls.
	 */
	void registerTransferListener(ITransferListener listener);
	void unregisterTransferListener(ITransferListener listener);
}
