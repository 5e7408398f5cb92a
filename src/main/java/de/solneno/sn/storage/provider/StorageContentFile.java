/*
 * Describes a file listed on a storage: name, size and modification time as passed in, plus the
 * storageID that ties it to a storage configuration. The class has no setters, so the values stay
 * as constructed.
 */
package de.solneno.sn.storage.provider;

/**
 * A content file found on a storage, with the id of the storage configuration it lives on.
 */
public class StorageContentFile {
    protected String storageID;
    protected String name;
    protected long size;
    /**
     * The modification time is kept in whatever text form the caller supplies; nothing here parses
     * or checks it.
     */
    protected String modTime;

    public StorageContentFile(String storageID, String name, long size, String modTime) {
        this.storageID = storageID;
        this.name = name;
        this.size = size;
        this.modTime = modTime;
    }

    public String getStorageID() {
        return storageID;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getModTime() {
        return modTime;
    }

    @Override
    public String toString() {
        return "StorageContentFile [storageID=" + storageID + ", name=" + name + ", size=" + size + ", modTime="
                + modTime + "]";
    }
}
