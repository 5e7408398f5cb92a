package bsc.sdk.kernel.modules.ipc.cc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Enveloped;
import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.subscription.MessageEnvelope;

/**
 * Extension of {@link CloudClientIpcRedirector} in order to accept only commands from the cloud-client. They will be
 * posted to the kernel as a {@link RemoteExecutionRequest}.
 *
 */
public class CloudClientIpcCommandRedirector extends CloudClientIpcRedirector {

	/**
	 * @param controller
	 *            the {@link AApplicationKernel}, it listens to
	 */
	public CloudClientIpcCommandRedirector(AApplicationKernel controller) {
		// Subscription and lifecycle are inherited unchanged. Only the accepted message type
		// differs from the base class.
		super(controller);
	}

	/**
	 * {@inheritDoc}
	 */
	@Handler
	@Enveloped(messages = { ICloudClientCommand.class })
	@Override
	protected void redirectMessage(MessageEnvelope envelope) {
		// The envelope filter lets any ICloudClientCommand through, but only those that are also
		// an IPCObject can be wrapped. Any other command is dropped without notice.
		if(envelope.getMessage() instanceof IPCObject) {
			// The true flag is passed the same way as in the base redirector. The request is
			// dispatched with now(), so kernel handlers run before this method returns.
			postKernelMessage(new RemoteExecutionRequest((IPCObject) envelope.getMessage(), true)).now();
		}
	}
}
