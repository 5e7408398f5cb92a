package de.solneno.sn.storage;

import de.solneno.sn.storage.provider.StorageContentFile;

/**
 * Adds single-argument file operations and content-file handling; the storage picks the missing
 * remote or local name itself.
 */
public interface IExtendedFileStorage extends ISimpleFileStorage {
	
	/**
	 * Gets a single file from a storage provider
	 * 
	 * @param remoteSource source file name on the remote storage System
	 * @return success
	 */
	public boolean getFile(String remoteSource);
	
	/**
	 * Puts a single file to a storage provider
	 * 
	 * @param localSource local source file name
	 * @return success
	 */
	public boolean putFile(String localSource);
	
	/**
	 * Moves a single file to a storage provider
	 * 
	 * @param localSource local source file name
	 * @return success
	 */
	public boolean moveFile(String localSource);
	
	
	/**
	 * Lists all content files
	 *
	 * @return StorageContentFile[] Array of content files (1st level)
	 */
	public StorageContentFile[] listContentFiles();
	
	/**
	 * Puts a file to the storage
	 * 
	 * @param scf content file
	 * @return success
	 */
	public boolean putContentFile(StorageContentFile scf);
	
	
	/**
	 * Moves a file to the storage
	 * 
	 * @param scf content file
	 * @return success
	 */
	public boolean moveContentFile(StorageContentFile scf);
	
	
	/**
	 * Deletes a file from the storage
	 * 
	 * @param scf content file
	 * @return success
	 */
	public boolean deleteContentFile(StorageContentFile scf);
	
	
	/**
	 * Initializes the content directories in the storage (if needed). Otherwise this is a no-op.
	 */
	public void initContentDirectories();
	
	
}
