package de.solneno.sn.storage.provider;

/**
 * Interface for list entries returned by storageprovider when using list() method
 *
 */
public interface IStorageListEntry {

    /**
     * Return items path relative to the currently mounted remotestorage
     * 
     * @return
     */
    String getPath();

    /**
     * Return items name
     * 
     * @return
     */
    String getName();

    /**
     * Set items name
     */
    void setName(String fileName);

    /**
     * Return items size
     * 
     * @return
     */
    long getSize();

    /**
     * Set items size
     */
    void setSize(long fileSize);

    /**
     * Return items mimetype
     * 
     * @return
     */
    String getMimeType();

    /**
     * Set items mimetype
     */
    void setMimeType(String mimeType);

    /**
     * Return items charset
     * 
     * @return
     */
    String getCharset();

    /**
     * Set items charset
     */
    void setCharset(String charset);

    /**
     * Return items last modification time
     * 
     * @return
     */
    String getModTime();

    /**
     * Set items last modification time
     */
    void setModTime(String modTime);

    /**
     * Returns true if remote item is a directory
     * 
     * @return
     */
    boolean isDir();

    /**
     * Deletes the list entry.
     * 
     * @return
     */
    boolean delete();

    /**
     * Downloads the list entry / list item and stores it with full path name 'localPath'.
     * 
     * @param localPath the full local path to which the list entry will be downloaded to (Also contains the file name!)
     * @return
     */
    boolean downloadTo(String localPath);
}
