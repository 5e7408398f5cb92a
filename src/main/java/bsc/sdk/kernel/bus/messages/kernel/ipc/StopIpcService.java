package bsc.sdk.kernel.bus.messages.kernel.ipc;

import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * When something has to be changed in the IPCServer, just post
 * {@link StopIpcService} on the message bus to shutdown the serverSocket. Then
 * everything can be changed. for a restart post {@link StartIpcService} again.
 * 
 */
public class StopIpcService implements KernelMessage {

}
