/*
 * Tests IRoomClient against IRoomDeviceStandIn or a bare ServerSocket on loopback. A Recorder acts
 * as the listener: it queues each received command and logs connection callbacks as words. Tests
 * send requests and commands and then take the matching reply type from the queue. They also check
 * that a frame split across two TCP writes is parsed as one, that a refused connect and each close
 * are reported once, and that a beep frame round-trips. Finally, they check that request toString
 * output names the request and that the factories print switch skeletons.
 */
package de.solneno.iroom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.command.CommandBeep;
import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.api.event.EventButton2;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoBeep;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDockFirmware;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoModel;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoVolume;
import de.solneno.iroom.api.factory.CommandFactory;
import de.solneno.iroom.api.factory.EventFactory;
import de.solneno.iroom.api.factory.IRoomSendCommandFactory;
import de.solneno.iroom.api.request.RequestAll;
import de.solneno.iroom.api.request.RequestReboot;
import de.solneno.iroom.api.request.RequestVolume;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import stubs.iroom.IRoomDeviceStandIn;

/** R1: the client talks the iRoom protocol with a device on loopback and reports to its listener. */
public class IRoomClientTest {

	/** Records the listener calls. */
	static class Recorder implements IIRoomDataListener {
		/**
		 * A blocking queue, so next can wait for an update that arrives later on the client's
		 * thread.
		 */
		final BlockingQueue<IIRoomReceiveCommand> updates = new LinkedBlockingQueue<>();
		/**
		 * Holds callback names in the order they were called, so the tests can compare the whole
		 * sequence.
		 */
		final List<String> calls = new CopyOnWriteArrayList<>();

		@Override
		public void connectionClosed() {
			calls.add("closed");
		}

		@Override
		public void connectionEstablished() {
			calls.add("established");
		}

		@Override
		public void connectionAborted(Throwable e) {
			calls.add("aborted");
		}

		@Override
		public void connectionRefused(Throwable e) {
			calls.add("refused");
		}

		@Override
		public void update(IIRoomReceiveCommand command) {
			updates.add(command);
		}

		/** The next update of the given type, skipping others. */
		<T> T next(Class<T> type) throws InterruptedException {
			// Discards updates of other types. Each poll waits up to 5 s, so the total wait can be
			// longer while other updates keep arriving; a 5 s gap with nothing arriving ends in
			// AssertionError.
			IIRoomReceiveCommand c;
			while ((c = updates.poll(5, TimeUnit.SECONDS)) != null) {
				if (type.isInstance(c)) {
					return type.cast(c);
				}
			}
			throw new AssertionError("no " + type.getSimpleName());
		}
	}

	@Test
	void requestsAndEventsReachTheListener() throws Exception {
		IRoomDeviceStandIn device = new IRoomDeviceStandIn(0).start();
		Recorder recorder = new Recorder();
		IRoomClient client = new IRoomClient("127.0.0.1", device.getPort(), recorder);
		try {
			assertTrue(client.connect());
			// RequestAll brings several replies. Because next discards non-matching ones, the
			// model reply must arrive before the firmware reply or the second next fails.
			assertTrue(client.send(new RequestAll()));
			// firmware and model replies are text
			assertEquals("iDock-standin", recorder.next(ExtendedInfoModel.class).getCurrentValue());
			assertEquals("2.4.1", recorder.next(ExtendedInfoDockFirmware.class).getCurrentValue());
			client.send(new RequestVolume());
			assertEquals(33, recorder.next(ExtendedInfoVolume.class).getCurrentValue());
			client.send(new CommandBeep(0.5));
			assertEquals(1, recorder.next(ExtendedInfoBeep.class).getCurrentValue());
			assertEquals(1, device.getBeeps());
			device.pressButton(2);
			assertEquals(StateValueEnum.PUSHED, recorder.next(EventButton2.class).getCurrentValue());
			// Only the connect was reported; nothing was closed, aborted or refused during the
			// exchange.
			assertEquals(List.of("established"), recorder.calls);
		} finally {
			client.disconnect();
			device.stop();
		}
	}

	@Test
	void frameSplitAcrossTwoReadsIsParsedWhole() throws Exception {
		// A plain ServerSocket lets the test choose the exact bytes and the split point.
		try (ServerSocket device = new ServerSocket(0)) {
			Recorder recorder = new Recorder();
			IRoomClient client = new IRoomClient("127.0.0.1", device.getLocalPort(), recorder);
			assertTrue(client.connect());
			try (Socket socket = device.accept()) {
				// "inf:volu" has no terminating ';'; together with "me:33;" it forms
				// "inf:volume:33;".
				socket.getOutputStream().write("inf:volu".getBytes());
				socket.getOutputStream().flush();
				// the rest comes later, so the client reads the frame in two parts
				Thread.sleep(200);
				socket.getOutputStream().write("me:33;".getBytes());
				socket.getOutputStream().flush();
				// 33 can only arrive if the client kept the first part and joined it with the
				// second.
				assertEquals(33, recorder.next(ExtendedInfoVolume.class).getCurrentValue());
			} finally {
				client.disconnect();
			}
		}
	}

	@Test
	void refusedConnectionIsReported() throws Exception {
		int port;
		// The socket is closed before the connect, so nothing listens on the port and the connect
		// is refused.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Recorder recorder = new Recorder();
		assertFalse(new IRoomClient("127.0.0.1", port, recorder).connect());
		// Exactly one "refused", with no "established" before it.
		assertEquals(List.of("refused"), recorder.calls);
	}

	@Test
	void eachCloseIsReportedOnce() throws Exception {
		IRoomDeviceStandIn device = new IRoomDeviceStandIn(0).start();
		try {
			Recorder local = new Recorder();
			IRoomClient client = new IRoomClient("127.0.0.1", device.getPort(), local);
			// Local close: disconnect from the client side must produce one "closed" after
			// "established".
			client.connect();
			client.disconnect();
			Thread.sleep(300);
			assertEquals(List.of("established", "closed"), local.calls);

			Recorder remote = new Recorder();
			new IRoomClient("127.0.0.1", device.getPort(), remote).connect();
			Thread.sleep(200);
			// Remote close: the device stopping must also produce exactly one "closed", not a
			// second one or an "aborted".
			device.stop();
			Thread.sleep(300);
			assertEquals(List.of("established", "closed"), remote.calls);
		} finally {
			device.stop();
		}
	}

	@Test
	void beepIsReadBackInTenthsOfASecond() {
		// 0.5 s becomes 5 in tenths, giving "cmd:beep:5;"; parsing that frame and rebuilding it
		// must give the same string back.
		String frame = new CommandBeep(0.5).buildStringRepresentation();
		assertEquals("cmd:beep:5;", frame);
		assertEquals(frame, IRoomSendCommandFactory.getIRoomSendCommand(IRoomRawCommand.parseRawCommand(frame))
				.buildStringRepresentation());
	}

	@Test
	void requestsWithoutValuePrint() {
		assertTrue(new RequestReboot().toString().contains("REBOOT"));
		assertTrue(new RequestVolume().toString().contains("VOLUME"));
	}

	@Test
	void factoriesPrintTheirSkeletons() {
		// System.out is swapped to capture what the factories' main methods print, and restored in
		// finally so later output goes to the console again.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			CommandFactory.main(new String[0]);
			EventFactory.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		// Each generated case is followed by an empty return line, as in "case BEEP:\nreturn ;".
		assertTrue(text.contains("case BEEP:\nreturn ;"));
		assertTrue(text.contains("case IREVENT:\nreturn ;"));
	}
}
