/*
 * Common base joining kernel messages with IPC objects that adopt values of type T.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

import bsc.sdk.kernel.bus.messages.KernelMessage;
import bsc.sdk.kernel.modules.ipc.IPCObject;

public interface ControllerMessage<T> extends KernelMessage, IPCObject<T>
{

}
