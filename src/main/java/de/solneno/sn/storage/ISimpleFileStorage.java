package de.solneno.sn.storage;

import de.solneno.sn.storage.provider.IStorageListEntry;

/**
 * Basic file transfer against one storage provider; every operation reports success as a boolean
 * instead of throwing.
 */
public interface ISimpleFileStorage {
	
	/**
	 * Gets a single file from a storage provider
	 * 
	 * @param remoteSource source file name on the remote storage System
	 * @param localTarget local target file name
	 * @return success
	 */
	public boolean getFile(String remoteSource, String localTarget);
	
	/**
	 * Puts a single file to a storage provider
	 * 
	 * @param localSource local source file name
	 * @param remoteTarget target file name on the remote storage System
	 * @return success
	 */
	public boolean putFile(String localSource, String remoteTarget);
	
	/**
	 * Moves a single file to a storage provider
	 * 
	 * @param localSource local source file name
	 * @param remoteTarget target file name on the remote storage System
	 * @return success
	 */
	public boolean moveFile(String localSource, String remoteTarget);
	
	/**
	 * Deletes the given file
	 * 
	 * @param remoteSource file to delete
	 * @return success
	 */
	public boolean deleteFile(String remoteSource);
	
	/**
	 * List all files from a storage provider
	 * 
	 * @param dataSpec source dir on remote storage system
	 * @return IStorageListEntry[] Array of files
	 */
	public IStorageListEntry[] listFiles(String dataSpec);
	
	/**
	 * Checks if the storage provider is available
	 * @return boolean  
	 */
	public boolean isStorageAvailable();
}
