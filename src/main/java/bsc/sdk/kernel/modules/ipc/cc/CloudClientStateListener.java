package bsc.sdk.kernel.modules.ipc.cc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientState;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Handler;

/**
 * {@link CloudClientStateListener} is multiplexer that relays messages from the cloud to the controller framework.
 */
public class CloudClientStateListener extends AApplicationKernel.KernelModule {

	protected class CloudClientIpcHandler {

		/**
		 * Called for every incoming {@link ICloudClientState}, the message will be published to the kernel.
		 * 
		 * @param message
		 *            the incoming {@link ICloudClientState}
		 */
		@Handler
		protected void handle(ICloudClientState<?> message) {
			// The state is forwarded to the kernel as is, without a RemoteExecutionRequest
			// wrapper.
			postKernelMessage(message).now();
		}
	}

	protected CloudClientIpcHandler handler = new CloudClientIpcHandler();

	/**
	 * Call will subscribe the {@link #handler} for {@link IPCObject} messages.
	 */
	public CloudClientStateListener(AApplicationKernel controller) {
		super(controller);
		// The listener is registered during construction. The handler field is already set,
		// because initializers run first.
		subscribeMessageListener(IPCObject.class, handler);
	}

	/**
	 * {@inheritDoc} The {@link #handler} will be unsubscribed.
	 */
	@Override
	public void unload() {
		// This must mirror the subscription, using the same type and the same handler instance.
		unsubscribeMessageListener(IPCObject.class, handler);
	}

	@Override
	public void init() {
	}
}
