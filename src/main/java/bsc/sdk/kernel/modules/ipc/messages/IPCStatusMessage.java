/*
 * Carries a single client IPC state value, which can be replaced after construction.
 */
package bsc.sdk.kernel.modules.ipc.messages;

import bsc.sdk.kernel.modules.ipc.AIPCSocketClient;

public class IPCStatusMessage
{
	private AIPCSocketClient.IPC_STATE state;

	public IPCStatusMessage(AIPCSocketClient.IPC_STATE state)
	{
		this.state = state;
	}

	public AIPCSocketClient.IPC_STATE getState()
	{
		return state;
	}

	public void setState(AIPCSocketClient.IPC_STATE state)
	{
		this.state = state;
	}
}//class IPCStatusMessage
