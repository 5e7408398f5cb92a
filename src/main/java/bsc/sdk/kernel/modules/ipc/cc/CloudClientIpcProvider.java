package bsc.sdk.kernel.modules.ipc.cc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Handler;

/**
 * {@link CloudClientIpcProvider} is multiplexer that relays messages from the cloud to the controller framework.
 */
public class CloudClientIpcProvider extends AApplicationKernel.KernelModule {

	protected class CloudClientIpcHandler {

		/**
		 * Called for every incoming {@link ICloudClientCommand}, the message will be published to the kernel.
		 * 
		 * @param message
		 *            the incoming {@link ICloudClientCommand}
		 */
		@Handler
		protected void handle(ICloudClientCommand<?> message) {
			// The message is forwarded unchanged, not wrapped, and dispatched with now().
			postKernelMessage(message).now();
		}
	}

	/**
	 * Field initializers run before the constructor body, so the handler already exists when the
	 * constructor subscribes it.
	 */
	protected CloudClientIpcHandler handler = new CloudClientIpcHandler();

	/**
	 * Call will subscribe the {@link #handler} for {@link IPCObject} messages.
	 */
	public CloudClientIpcProvider(AApplicationKernel controller) {
		super(controller);
		// Subscribing happens at construction, not in init(), so messages can reach the handler
		// before init() is called.
		subscribeMessageListener(IPCObject.class, handler);
	}

	/**
	 * {@inheritDoc} The {@link #handler} will be unsubscribed.
	 */
	@Override
	public void unload() {
		// The same handler instance and type used when subscribing must be passed here, or the
		// listener stays registered.
		unsubscribeMessageListener(IPCObject.class, handler);
	}

	@Override
	public void init() {
	}
}
