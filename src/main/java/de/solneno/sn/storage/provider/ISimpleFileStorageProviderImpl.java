package de.solneno.sn.storage.provider;

import de.solneno.sn.storage.configuration.IStorageProviderConfiguration;

/**
 * All paths are relative to the storage's base folder; every operation reports success as a
 * boolean rather than throwing.
 */
public interface ISimpleFileStorageProviderImpl extends IStorageProviderImpl {
    /**
     * Gets the file 'path'. (full virtual path).
     * 
     * @param remoteSubPath the remote sub path
     */
    boolean getFile(IStorageProviderConfiguration configuration, String remoteSubPath, String localSubPath);

    /**
     * Puts the file 'path' (full virtual path).
     * @param localSubPath 
     * @param remoteSubPath 
     * 
     * @return
     */
    boolean putFile(IStorageProviderConfiguration configuration, String localSubPath, String remoteSubPath);

    /**
     * Moves the file with path 'name' (full virtual path).
     * 
     * @param targetPath
     *            = A path relative to the storage's main volume / base folder.
     * @param sourcePath
     *            = A path relative to the storage's main volume / base folder.
     * @return
     */
    boolean moveFile(IStorageProviderConfiguration configuration, String sourcePath, String targetPath);
    
    /**
     * Deletes the file with path 'name' (full virtual path).
     * 
     * @param path
     *            = A path relative to the storage's main volume / base folder.
     * @return
     */
    boolean deleteFile(IStorageProviderConfiguration userConfig, String path);

    /**
     * Returns a list of storage list entries.
     * 
     * @param remotePath
     *            = A path relative to the storage's main volume / base folder.
     * @return
     */
    IStorageListEntry[] listFiles(IStorageProviderConfiguration userConfig, String remotePath);
}
