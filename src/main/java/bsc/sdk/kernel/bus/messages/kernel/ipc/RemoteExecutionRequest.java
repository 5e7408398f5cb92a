/*
 * Kernel bus message wrapping an IPCObject for execution on the remote side; the handlers in
 * IPCClient and IPCServer send the object and, only when the wait flag is set, block until each
 * remote execution reports it finished.
 */
package bsc.sdk.kernel.bus.messages.kernel.ipc;

import bsc.sdk.kernel.bus.messages.KernelMessage;
import bsc.sdk.kernel.modules.ipc.IPCObject;

/**
 * This is the synchron or asynchron ipc object which should be executed on the
 * remote system.
 * 
 */
public class RemoteExecutionRequest implements KernelMessage {

    protected IPCObject<?>	object										= null;
    /**
     * False means asynchronous: the sending handler returns right after sending without waiting
     * for the remote result.
     */
    protected boolean		waitForRemoteExecution						= false;

    public boolean isWaitForRemoteExecution () {
        return waitForRemoteExecution;
    }

    public void setWaitForRemoteExecution (boolean waitForRemoteExecution) {
        this.waitForRemoteExecution = waitForRemoteExecution;
    }

    public RemoteExecutionRequest (IPCObject<?> object, boolean waitForRemoteExecution) {
        this.object = object;
        this.waitForRemoteExecution = waitForRemoteExecution;
    }

    public IPCObject<?> getObject () {
        return object;
    }

    public void setObject (IPCObject<?> object) {
        this.object = object;
    }

}
