package de.solneno.iroom.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.impl.DefaultClientKernel;

import de.solneno.iroom.api.command.CommandBeep;
import de.solneno.iroom.api.command.CommandLed4;
import de.solneno.iroom.sdk.msg.IRoomEvent;
import de.solneno.iroom.sdk.msg.commands.IRoomSetRelayState;
import de.solneno.iroom.sdk.msg.commands.IRoomSetVolume;
import de.solneno.iroom.sdk.msg.controller.IRoomConnectionState;
import de.solneno.iroom.sdk.msg.controller.IRoomRegisterConnection;
import de.solneno.iroom.sdk.msg.controller.IRoomUnRegisterConnection;
import de.solneno.iroom.sdk.msg.device.IRoomDiscoverDeviceProperties;
import de.solneno.iroom.sdk.msg.event.IRoomEventButton;
import de.solneno.iroom.sdk.msg.event.IRoomEventDock;
import de.solneno.iroom.sdk.msg.event.IRoomEventRelay;
import de.solneno.iroom.sdk.msg.event.IRoomEventVolume;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

import org.junit.jupiter.api.Test;

import stubs.iroom.IRoomDeviceStandIn;

/** R2: the controller module, driven by kernel bus messages, runs the device connection and reports to the bus. */
public class IRoomControllerTest {

	/** The application side: posts controller messages and collects the iRoom events of the bus. */
	public static class App extends AApplicationKernel.KernelModule {
		/**
		 * Filled by onEvent on the bus side and drained by next on the test thread.
		 */
		final BlockingQueue<IRoomEvent> events = new LinkedBlockingQueue<>();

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
			events.add(event);
		}

		<T> T post(T message) {
			// Returns the same message so results set on it during the post can be read right
			// away, e.g. getConnectionID, getProperties and isUnregistered.
			postKernelMessage(message).now();
			return message;
		}

		/** The next event of the given type, skipping others. */
		<T> T next(Class<T> type, int seconds) throws InterruptedException {
			IRoomEvent e;
			// Same pattern as in the client test: other event types are dropped, and a gap of the
			// given seconds with nothing arriving fails.
			while ((e = events.poll(seconds, TimeUnit.SECONDS)) != null) {
				if (type.isInstance(e)) {
					return type.cast(e);
				}
			}
			throw new AssertionError("no " + type.getSimpleName());
		}
	}

	@Test
	void controllerRunsTheDeviceConnection() throws Exception {
		IRoomDeviceStandIn device = new IRoomDeviceStandIn(0).start();
		DefaultClientKernel kernel = new DefaultClientKernel(IRoomController.class, App.class);
		try {
			App app = kernel.getModule(App.class);
			// The connection ID set on the register message is the key for every later message and
			// for the connections map.
			String id = app.post(new IRoomRegisterConnection("127.0.0.1", device.getPort())).getConnectionID();
			assertTrue(app.next(IRoomConnectionState.class, 5).isConnected());
			assertEquals(IRoomEventDock.IROOM_DOCKING_STATE.DOCKED, app.next(IRoomEventDock.class, 5).getState());

			IRoomDiscoverDeviceProperties discover = new IRoomDiscoverDeviceProperties(id);
			// Limits discovery to 1 s; properties are read from the message as soon as post
			// returns.
			discover.setSecondsToSearch(1);
			IRoomDeviceProperties properties = app.post(discover).getProperties();
			assertNotNull(properties);
			assertTrue(properties.isDockingState() && properties.isRelayChannel0() && properties.isVolume());
			assertEquals(8, properties.getLedChannels());
			// Drops events from connect and discovery so the next calls see only what the
			// following commands cause.
			app.events.clear();

			app.post(new IRoomSetRelayState(id, IRoomEventRelay.IROOM_RELAY_STATE.OPEN));
			assertEquals(IRoomEventRelay.IROOM_RELAY_STATE.OPEN, app.next(IRoomEventRelay.class, 5).getState());
			// beep and LEDs have no bus message: they go through the controller's connection
			kernel.getModule(IRoomController.class).connections.get(id).sendCommand(new CommandBeep(0.3));
			kernel.getModule(IRoomController.class).connections.get(id).sendCommand(new CommandLed4(60));
			app.post(new IRoomSetVolume(id, 150));
			// A requested volume of 150 is reported back as 100.
			assertEquals(100, app.next(IRoomEventVolume.class, 5).getVolume());
			// Checked only after the volume event has arrived, by which point the earlier relay,
			// beep and LED commands are expected to have reached the device.
			assertTrue(device.isRelayOpen());
			assertEquals(1, device.getBeeps());
			assertEquals(60, device.getLed(4));
			device.pressButton(1);
			assertEquals(IRoomEventButton.IROOM_BUTTON_STATE.PRESSED, app.next(IRoomEventButton.class, 5).getState());

			// the device restarts: the connection is reported lost and is made again
			device.stop();
			// Stopping the device must yield a disconnected state; after start the reconnect is
			// given up to 10 s.
			assertTrue(!app.next(IRoomConnectionState.class, 5).isConnected());
			device.start();
			assertTrue(app.next(IRoomConnectionState.class, 10).isConnected());

			assertTrue(app.post(new IRoomUnRegisterConnection(id)).isUnregistered());
			// a lost connection is made again after 5 s: an unregistered one must still be closed past that
			Thread.sleep(6500);
			// No client left on the device means the unregistered connection was not reconnected.
			assertEquals(0, device.getClientCount());
		} finally {
			kernel.shutdown();
			device.stop();
		}
	}

	@Test
	void noPropertiesWithoutDevice() throws Exception {
		IRoomDeviceStandIn device = new IRoomDeviceStandIn(0).start();
		// Starting and stopping reserves a port number that nothing listens on.
		device.stop();
		DefaultClientKernel kernel = new DefaultClientKernel(IRoomController.class, App.class);
		try {
			App app = kernel.getModule(App.class);
			String id = app.post(new IRoomRegisterConnection("127.0.0.1", device.getPort())).getConnectionID();
			// Gives the controller time to try the connection before discovery is asked.
			Thread.sleep(500);
			assertNull(app.post(new IRoomDiscoverDeviceProperties(id)).getProperties());
		} finally {
			kernel.shutdown();
		}
	}
}
