/*
 * Same shape as the command interface, an IPCObject message, but kept as a separate type for
 * state.
 */
package bsc.sdk.kernel.bus.messages.module.cc;

import bsc.sdk.kernel.modules.ipc.IPCObject;

public interface ICloudClientState<T> extends ICloudClientMessage,
    IPCObject<T> {

}
