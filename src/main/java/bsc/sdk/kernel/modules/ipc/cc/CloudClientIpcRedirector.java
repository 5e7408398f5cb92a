package bsc.sdk.kernel.modules.ipc.cc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientMessage;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Enveloped;
import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.subscription.MessageEnvelope;

/**
 * {@link CloudClientIpcRedirector} is a multiplexer that relays messages from the cloud to the controller framework. It
 * will be bound into an {@link AApplicationKernel}.
 * 
 *
 */
@IKernelModule.ModuleSettings(supportedKernels = { AApplicationKernel.class })
public class CloudClientIpcRedirector extends AApplicationKernel.KernelModule {

	/**
	 * @param controller
	 *            the {@link AApplicationKernel}, it listens to
	 */
	public CloudClientIpcRedirector(AApplicationKernel controller) {
		// No listener is registered here. Delivery relies on the Handler annotation on
		// redirectMessage.
		super(controller);
	}

	// Nothing to prepare, and unload() likewise has nothing to release.
	@Override
	public void init() {
	}

	@Override
	public void unload() {
	}

	/**
	 * Called for every incoming {@link ICloudClientMessage}, the object will be wrapped into a
	 * {@link RemoteExecutionRequest} and published to the kernel.
	 * 
	 * @param envelope
	 *            the envelope holding the incoming message
	 */
	@Handler
	@Enveloped(messages = { ICloudClientMessage.class })
	protected void redirectMessage(MessageEnvelope envelope) {
		// The Enveloped filter admits every ICloudClientMessage subtype, including commands and
		// states. Messages that are not also an IPCObject cannot become a RemoteExecutionRequest
		// and are ignored.
		if(envelope.getMessage() instanceof IPCObject) {
			// Using now() means the kernel processes the request while this handler is still
			// running. Slow kernel handlers therefore delay further redirection.
			postKernelMessage(new RemoteExecutionRequest((IPCObject) envelope.getMessage(), true)).now();
		}
	}

}
