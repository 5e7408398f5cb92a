/*
 * Stand-in for the iRoom in-room device that de.solneno.iroom.IRoomClient (and through it the IRoomController)
 * talks to: a TCP server on loopback speaking the ';'-terminated "type:command[:value];" protocol from its own
 * state. It answers req:infupdate (all info but the volume), req:volume, req:alive and req:dock_fw/boot_fw/bezel_fw,
 * applies cmd:relay0, cmd:volume, cmd:beep (tenths of a second) and cmd:ledN and reports the new state, and pushes
 * button, digital, IR and docking events.
 */
package stubs.iroom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A simulated iRoom device. Start it with {@link #start()}, stop it with {@link #stop()}; a stop and a new start
 * on the same port act as a device restart.
 */
public class IRoomDeviceStandIn {

	private static final int CHANNELS = 9;

	private final int requestedPort;
	private int port;
	private ServerSocket server;
	private Thread acceptor;
	private final List<Socket> clients = new CopyOnWriteArrayList<>();
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
		final Thread t = new Thread(r, "iroom-standin-timer");
		t.setDaemon(true);
		return t;
	});

	// device state
	private boolean docked = true;
	private boolean relayOpen = false;
	private int volume = 33;
	private boolean beeping = false;
	private int beeps = 0;
	private final int[] leds = new int[CHANNELS];
	private final boolean[] digitalOpen = new boolean[CHANNELS];
	private int irLevel = 0;
	private final String dockFirmware = "2.4.1";
	private final String bootFirmware = "1.0.7";
	private final String bezelFirmware = "3.1.0";
	private final String model = "iDock-standin";

	/**
	 * @param port the TCP port on 127.0.0.1, 0 for a free one
	 */
	public IRoomDeviceStandIn(final int port) {
		this.requestedPort = port;
	}

	public synchronized IRoomDeviceStandIn start() throws IOException {
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port != 0 ? port : requestedPort));
		port = server.getLocalPort();
		final ServerSocket listening = server;
		acceptor = new Thread(() -> accept(listening), "iroom-standin-accept");
		acceptor.setDaemon(true);
		acceptor.start();
		log("listening on 127.0.0.1:" + port);
		return this;
	}

	/**
	 * Closes the listening socket and every connection, as a powered-off device would. Returns once the acceptor
	 * thread has left accept(): only then is the port free for a new start.
	 */
	public synchronized void stop() {
		try {
			if (server != null) {
				server.close();
			}
			if (acceptor != null) {
				acceptor.join();
			}
		} catch (final IOException e) {
			log("close: " + e);
		} catch (final InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		for (final Socket client : clients) {
			close(client);
		}
		log("stopped");
	}

	public int getPort() {
		return port;
	}

	public int getClientCount() {
		return clients.size();
	}

	private void accept(final ServerSocket listening) {
		while (!listening.isClosed()) {
			try {
				final Socket client = listening.accept();
				clients.add(client);
				log("client connected " + client.getRemoteSocketAddress());
				final Thread reader = new Thread(() -> read(client), "iroom-standin-client");
				reader.setDaemon(true);
				reader.start();
			} catch (final IOException e) {
				// closed by stop()
			}
		}
	}

	/** Collects bytes up to each ';' so frames split across TCP reads are joined again. */
	private void read(final Socket client) {
		final StringBuilder frame = new StringBuilder();
		try (InputStream in = client.getInputStream()) {
			int c;
			while ((c = in.read()) >= 0) {
				if (c == ';') {
					handle(client, frame.toString().trim());
					frame.setLength(0);
				} else {
					frame.append((char) c);
				}
			}
		} catch (final IOException e) {
			// connection closed
		}
		close(client);
	}

	private void handle(final Socket client, final String frame) {
		log("<- " + frame + ";");
		final String[] parts = frame.split(":", 3);
		if (parts.length < 2) {
			return;
		}
		final String type = parts[0];
		final String command = parts[1];
		final String value = parts.length > 2 ? parts[2] : null;
		synchronized (this) {
			if ("req".equals(type)) {
				request(client, command);
			} else if ("cmd".equals(type) && value != null) {
				command(command, value);
			}
		}
	}

	private void request(final Socket client, final String command) {
		switch (command) {
		case "infupdate":
			for (final String line : infoLines()) {
				send(client, line);
			}
			break;
		case "volume":
			send(client, "inf:volume:" + volume + ";");
			break;
		case "alive":
			send(client, "inf:alive:1;");
			break;
		case "dock_fw":
			send(client, "inf:dock_fw:" + dockFirmware + ";");
			break;
		case "boot_fw":
			send(client, "inf:boot_fw:" + bootFirmware + ";");
			break;
		case "bezel_fw":
			send(client, "inf:bezel_fw:" + bezelFirmware + ";");
			break;
		default:
			log("unknown request " + command);
		}
	}

	private void command(final String command, final String value) {
		try {
			if ("relay0".equals(command)) {
				switch (value) {
				case "open":
					relayOpen = true;
					break;
				case "close":
					relayOpen = false;
					break;
				case "toggle":
					relayOpen = !relayOpen;
					break;
				default:
					return;
				}
				broadcast("inf:relay0:" + (relayOpen ? "opened" : "closed") + ";");
			} else if ("volume".equals(command)) {
				volume = Math.max(0, Math.min(100, Integer.parseInt(value)));
				broadcast("inf:volume:" + volume + ";");
			} else if ("beep".equals(command)) {
				final long tenths = Long.parseLong(value);
				beeps++;
				beeping = true;
				broadcast("inf:beep:1;");
				log("beeping for " + tenths / 10.0 + " s");
				timer.schedule(this::beepEnd, tenths * 100, TimeUnit.MILLISECONDS);
			} else if (command.matches("led[0-8]")) {
				final int channel = command.charAt(3) - '0';
				leds[channel] = Math.max(0, Math.min(100, Integer.parseInt(value)));
				broadcast("inf:" + command + ":" + leds[channel] + ";");
			} else {
				log("unknown command " + command);
			}
		} catch (final NumberFormatException e) {
			log("bad value " + command + ":" + value);
		}
	}

	private synchronized void beepEnd() {
		beeping = false;
		broadcast("inf:beep:0;");
	}

	private List<String> infoLines() {
		final List<String> lines = new java.util.ArrayList<>();
		lines.add("inf:model:" + model + ";");
		lines.add("inf:dock_fw:" + dockFirmware + ";");
		lines.add("inf:boot_fw:" + bootFirmware + ";");
		lines.add("inf:bezel_fw:" + bezelFirmware + ";");
		lines.add("inf:dockingstate:" + (docked ? "docked" : "undocked") + ";");
		lines.add("inf:plugdrive:" + (docked ? "docked" : "undocked") + ";");
		lines.add("inf:ibezelmode:touchcode;");
		lines.add("inf:relay0:" + (relayOpen ? "opened" : "closed") + ";");
		lines.add("inf:beep:" + (beeping ? 1 : 0) + ";");
		lines.add("inf:irlevel:" + irLevel + ";");
		for (int i = 0; i < CHANNELS; i++) {
			lines.add("inf:led" + i + ":" + leds[i] + ";");
		}
		for (int i = 0; i < CHANNELS; i++) {
			lines.add("inf:digital" + i + ":" + (digitalOpen[i] ? "opened" : "closed") + ";");
		}
		return lines;
	}

	/** A button press: pushed, then released. */
	public void pressButton(final int channel) {
		broadcast("evn:button" + channel + ":pushed;");
		broadcast("evn:button" + channel + ":released;");
	}

	/** Docks or undocks the tablet; the device reports its new docking state. */
	public synchronized void setDocked(final boolean docked) {
		this.docked = docked;
		broadcast("inf:dockingstate:" + (docked ? "docked" : "undocked") + ";");
	}

	public synchronized void setDigital(final int channel, final boolean open) {
		digitalOpen[channel] = open;
		broadcast("evn:digital" + channel + ":" + (open ? "opened" : "closed") + ";");
	}

	/** Presence seen by the IR sensor. */
	public synchronized void setPresence(final boolean present) {
		irLevel = present ? 200 : 0;
		broadcast("evn:irevent:" + (present ? 1 : 0) + ";");
	}

	public synchronized boolean isRelayOpen() {
		return relayOpen;
	}

	public synchronized int getVolume() {
		return volume;
	}

	public synchronized int getLed(final int channel) {
		return leds[channel];
	}

	public synchronized int getBeeps() {
		return beeps;
	}

	private void broadcast(final String line) {
		for (final Socket client : clients) {
			send(client, line);
		}
	}

	private void send(final Socket client, final String line) {
		try {
			synchronized (client) {
				final OutputStream out = client.getOutputStream();
				out.write(line.getBytes(StandardCharsets.US_ASCII));
				out.flush();
			}
			log("-> " + line);
		} catch (final IOException e) {
			close(client);
		}
	}

	private void close(final Socket client) {
		if (clients.remove(client)) {
			log("client gone " + client.getRemoteSocketAddress());
		}
		try {
			client.close();
		} catch (final IOException e) {
			// already closed
		}
	}

	private void log(final String message) {
		System.out.println("[iroom stand-in] " + message);
	}

	/**
	 * Runs the stand-in on 127.0.0.1. Arguments: [port] (default 13601). Commands on standard input:
	 * button N, dock, undock, digital N open|closed, ir 0|1, restart, state, sleep MS, quit.
	 */
	public static void main(final String[] args) throws Exception {
		final IRoomDeviceStandIn device = new IRoomDeviceStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 13601).start();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			final String[] words = line.trim().split("\\s+");
			switch (words[0]) {
			case "button":
				device.pressButton(Integer.parseInt(words[1]));
				break;
			case "dock":
				device.setDocked(true);
				break;
			case "undock":
				device.setDocked(false);
				break;
			case "digital":
				device.setDigital(Integer.parseInt(words[1]), "open".equals(words[2]));
				break;
			case "ir":
				device.setPresence("1".equals(words[1]));
				break;
			case "restart":
				device.stop();
				TimeUnit.SECONDS.sleep(1);
				device.start();
				break;
			case "state":
				synchronized (device) {
					device.log("relayOpen=" + device.relayOpen + " volume=" + device.volume + " beeps=" + device.beeps
							+ " leds=" + java.util.Arrays.toString(device.leds) + " docked=" + device.docked);
				}
				break;
			case "sleep":
				TimeUnit.MILLISECONDS.sleep(Long.parseLong(words[1]));
				break;
			case "quit":
				device.stop();
				System.exit(0);
				break;
			default:
				break;
			}
		}
		// stdin closed: keep serving until killed
		Thread.currentThread().join();
	}
}
