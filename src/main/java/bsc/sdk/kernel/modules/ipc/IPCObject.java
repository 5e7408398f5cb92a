package bsc.sdk.kernel.modules.ipc;

/**
 * An object which can be sent to an {@link IPCServer} to execute this object
 * remote.
 * 
 * 
 */
public interface IPCObject<T> {

    /**
     * Adopt all fields of the given IPCObject to those of this instance.
     * 
     * @param ipcObject
     */
    void adoptValues (T ipcObject);

}
