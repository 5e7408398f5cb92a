/*
 * Cloud-client message that is also an IPCObject; implementing classes pass their own class as T.
 */
package bsc.sdk.kernel.bus.messages.module.cc;

import bsc.sdk.kernel.modules.ipc.IPCObject;

public interface ICloudClientCommand<T> extends ICloudClientMessage,
    IPCObject<T> {

}
