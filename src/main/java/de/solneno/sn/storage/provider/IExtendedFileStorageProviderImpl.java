package de.solneno.sn.storage.provider;

import de.solneno.sn.storage.configuration.IStorageProviderConfiguration;

/**
 * Adds content-aware operations on top of the path-based ones; the String overloads here take a
 * single full virtual path instead of source and target paths.
 */
public interface IExtendedFileStorageProviderImpl extends ISimpleFileStorageProviderImpl {
    /**
     * Gets the storage content file 'name' (full virtual path).
     * 
     * @param configuration
     * @param name
     * @return
     */
    boolean getFile(IStorageProviderConfiguration configuration, String name);

    /**
     * Puts the content file 'name' (full virtual path).
     * 
     * @param configuration
     * @param name
     * @return
     */
    boolean putFile(IStorageProviderConfiguration configuration, String name);

    /**
     * Moves the storage content file with path 'name' (full virtual path).
     * 
     * @param configuration
     * @param name
     * @return
     */
    boolean moveFile(IStorageProviderConfiguration configuration, String name);

    /**
     * Lists the list of {@link StorageContentFile}.
     * 
     * @param configuration
     * @return
     */
    StorageContentFile[] listContentFiles(IStorageProviderConfiguration configuration);

    /**
     * Puts the content 'file'.
     * 
     * @param configuration
     * @param file
     * @return
     */
    boolean putContentFile(IStorageProviderConfiguration configuration, StorageContentFile file);

    /**
     * Moves the content 'file'.
     * 
     * @param configuration
     * @param file
     */
    boolean moveContentFile(IStorageProviderConfiguration configuration, StorageContentFile file);

    /**
     * Deletes the content 'file'.
     * 
     * @param configuration
     * @param file
     */
    boolean deleteContentFile(IStorageProviderConfiguration configuration, StorageContentFile file);

    /**
     * Initialize the content subfolders for given configuration.
     * 
     * @param configuration
     */
    void initContentDirectories(IStorageProviderConfiguration configuration);
}
