package bsc.sdk.kernel.modules.ipc.cc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientState;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Enveloped;
import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.subscription.MessageEnvelope;

/**
 * Extension of {@link CloudClientIpcRedirector} in order to accept only states from the cloud-client. They will be
 * posted to the kernel as a {@link RemoteExecutionRequest}.
 *
 */
public class CloudClientIpcStateRedirector extends CloudClientIpcRedirector {

	/**
	 * @param controller
	 *            the {@link AApplicationKernel}, it listens to
	 */
	public CloudClientIpcStateRedirector(AApplicationKernel controller) {
		// The controller is handed straight to the base redirector.
		super(controller);
	}

	/**
	 * {@inheritDoc}
	 */
	@Handler
	@Enveloped(messages = { ICloudClientState.class })
	@Override
	protected void redirectMessage(MessageEnvelope envelope) {
		// Only ICloudClientState messages reach this override, because its own Enveloped
		// annotation replaces the base filter. Non-IPCObject states are skipped.
		if(envelope.getMessage() instanceof IPCObject) {
			// Wrapped and dispatched the same way as in the base class.
			postKernelMessage(new RemoteExecutionRequest((IPCObject) envelope.getMessage(), true)).now();
		}
	}
}
