/*
 * Carries an operation's progress over the kernel bus and IPC. It reuses the inherited progress ID
 * and message text and adds a state, a percentage and an error flag, and adoptValues copies all
 * five together.
 */
package bsc.sdk.kernel.bus.messages.module.sn;

import bsc.api.transport.model.ProgressStatus;
import bsc.api.transport.result.ProgressResult;
import bsc.sdk.kernel.bus.messages.KernelMessage;
import bsc.sdk.kernel.modules.ipc.IPCObject;

public class ProgressStatusMessage extends ProgressResult implements KernelMessage, IPCObject<ProgressStatusMessage>
{

	/** serialVersionUID */
	private static final long serialVersionUID = -5159606092802446334L;

	public ProgressStatus.STATE state;
	public int percent;
	public boolean error;

	public ProgressStatusMessage()
	{
		super();
	}

	/**
	 * Sets only the inherited ID, so state stays null, percent 0 and error false until they are
	 * assigned or adopted.
	 */
	public ProgressStatusMessage(String progressID)
	{
		super();
		this.progressID = progressID;
	}

	@Override
	public void adoptValues(ProgressStatusMessage message)
	{
		// The source must not be null, since it is read without a check.
		this.progressID = message.progressID;
		this.state = message.state;
		this.message = message.message;
		this.percent = message.percent;
		this.error = message.error;
	}

	@Override
	public String toString() {
		return "ProgressStatusMessage [progressID=" + progressID + ", state=" + state + ", message=" + message + ", percent="
				+ percent + ", error=" + error + "]";
	}
}
