package bsc.sdk.kernel.bus.messages.kernel.ipc;

import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * When a ipc server socket is shutdowned, a IPC service has to be restarted. A
 * simple
 * post(new {@link StartIpcService}) call shoud do the job.
 * 
 */
public class StartIpcService implements KernelMessage {

}
