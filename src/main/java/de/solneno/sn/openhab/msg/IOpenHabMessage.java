package de.solneno.sn.openhab.msg;

import bsc.sdk.kernel.modules.ipc.IPCObject;

/**
 * marker interface
 */
public interface IOpenHabMessage<T> extends IPCObject<T>
{

}
