package examples.iroom;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.impl.DefaultClientKernel;

import de.solneno.iroom.sdk.IRoomController;
import de.solneno.iroom.sdk.msg.IRoomEvent;
import de.solneno.iroom.sdk.msg.commands.IRoomSetRelayState;
import de.solneno.iroom.sdk.msg.commands.IRoomSetVolume;
import de.solneno.iroom.sdk.msg.controller.IRoomConnectionState;
import de.solneno.iroom.sdk.msg.controller.IRoomRegisterConnection;
import de.solneno.iroom.sdk.msg.controller.IRoomUnRegisterConnection;
import de.solneno.iroom.sdk.msg.device.IRoomDiscoverDeviceProperties;
import de.solneno.iroom.sdk.msg.event.IRoomEventRelay;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

/**
 * Host application of the iRoom controller: loads {@link IRoomController} in a kernel, registers a
 * connection to an iRoom device, discovers its properties, sets the relay and the volume, prints the
 * iRoom events of the bus while the user drives the device, then unregisters and shuts the kernel down.
 * Beep and LEDs have no bus message, so they are not sent.
 * <p>
 * Arguments: [host] [port] [relay open|closed] [volume 0-100] [seconds] (defaults 127.0.0.1 13601
 * open 40 30).
 */
public class IRoomExample {

	/** The application's module: posts controller messages and prints the iRoom events of the bus. */
	public static class App extends AApplicationKernel.KernelModule {
		/**
		 * Count 1: the first connected state releases main; later connected states change nothing.
		 */
		final CountDownLatch connected = new CountDownLatch(1);

		public App(AApplicationKernel kernel) {
			super(kernel);
		}

		@Override
		public void init() {
		}

		@Override
		public void unload() {
		}

		@Handler
		public void onEvent(IRoomEvent event) {
			System.out.println("R2 event: " + event);
			// Only a connected state releases the latch; all other events are just printed.
			if (event instanceof IRoomConnectionState && ((IRoomConnectionState) event).isConnected()) {
				connected.countDown();
			}
		}

		<T> T post(T message) {
			// now() dispatches synchronously, so the handlers have filled in the message's answer
			// fields before it is returned.
			postKernelMessage(message).now();
			return message;
		}
	}

	public static void main(String[] args) throws Exception {
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 13601;
		// Upper-cased before valueOf; anything other than a constant name throws
		// IllegalArgumentException.
		IRoomEventRelay.IROOM_RELAY_STATE relay = IRoomEventRelay.IROOM_RELAY_STATE.valueOf((args.length > 2 ? args[2] : "open").toUpperCase());
		int volume = args.length > 3 ? Integer.parseInt(args[3]) : 40;
		int seconds = args.length > 4 ? Integer.parseInt(args[4]) : 30;

		DefaultClientKernel kernel = new DefaultClientKernel(IRoomController.class, App.class);
		App app = kernel.getModule(App.class);
		// The connection ID from the registration answer addresses the device in every later
		// message.
		String id = app.post(new IRoomRegisterConnection(host, port)).getConnectionID();
		System.out.println("R2 registered " + id);
		// Waits at most 10 s. On timeout only a notice is printed and the steps go on.
		if (!app.connected.await(10, TimeUnit.SECONDS)) {
			System.out.println("R2 no connection to " + host + ":" + port);
		}

		System.out.println("R2 device properties: " + app.post(new IRoomDiscoverDeviceProperties(id)).getProperties());
		System.out.println("R2 set relay " + relay + " and volume " + volume);
		app.post(new IRoomSetRelayState(id, relay));
		app.post(new IRoomSetVolume(id, volume));

		System.out.println("R2 printing events for " + seconds + " s: drive the device now");
		TimeUnit.SECONDS.sleep(seconds);

		System.out.println("R2 unregistered: " + app.post(new IRoomUnRegisterConnection(id)).isUnregistered());
		// Shut down only after the connection is unregistered.
		kernel.shutdown();
		System.out.println("R2 kernel shut down");
	}
}
