/*
 * Callbacks through which the IPC client kernel reports link state changes, cloud client status
 * and controller shutdown.
 */
package bsc.sdk.kernel.impl;

import bsc.sdk.kernel.modules.ipc.AIPCSocketClient;

public interface ISmartNodeIpcStateListener {
	public void ipcState(AIPCSocketClient.IPC_STATE state);
	/**
	 * The kernel passes connected as false whenever started is false.
	 */
	public void cloudClientState(boolean started, boolean connected);
	public void shutdown();
}
