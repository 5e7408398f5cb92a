/*
 * Holds one TCP connection to a device and runs three tasks on it. A reader splits incoming text
 * into ';'-terminated commands, parses them and fires them as updates. A writer drains a shared
 * queue onto the socket. A keep-alive task queues a status request every 140 seconds. Callers add
 * commands through send, which only queues while connected. All listener events go through one
 * EventListenerSupport proxy and run on the thread that fires them. connect starts the tasks;
 * disconnect cancels all three, closes the socket and reports connectionClosed.
 */
package de.solneno.iroom;

import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.IIRoomSendCommand;
import de.solneno.iroom.api.factory.IRoomReceiveCommandFactory;
import de.solneno.iroom.api.request.RequestAliveState;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.event.EventListenerSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IRoomClient implements IIRoomClient {

	/**
	 * A read that blocks longer than 180000 ms throws SocketTimeoutException, an IOException,
	 * which the reader handles as an aborted connection.
	 */
	private int SOCKET_TIMEOUT_MS = (int) TimeUnit.MINUTES.toMillis(3);
	/**
	 * 140 s between keep-alive requests stays below the 180 s read timeout.
	 */
	private int KEEP_ALIVE_TIMEOUT_SEC = 140;

	private Logger logger = LoggerFactory.getLogger(IRoomClient.class);

	private String host;
	private int port;
	private Socket socket;
	/**
	 * Unbounded queue shared by callers of send and the writer task; each entry is one full
	 * command string, already ';'-terminated.
	 */
	private BlockingQueue<String> sendQueue;

	/**
	 * Set by connect and cancelled by disconnect; null until the first connect.
	 */
	private Future<?> receiveFuture;
	private Future<?> sendFuture;
	private Future<?> periodicKeepAliveFuture;

	/**
	 * fire() returns a proxy that calls every registered listener in turn on the calling thread.
	 */
	private EventListenerSupport<IIRoomDataListener> iRoomUpdateListenerSupport = EventListenerSupport
			.create(IIRoomDataListener.class);

	public IRoomClient(final String host, final int port, final IIRoomDataListener iRoomDataListener) {
		this.host = host;
		this.port = port;

		sendQueue = new LinkedBlockingQueue<String>();

		// Passing false means a listener that is already registered is not added a second time.
		if (iRoomDataListener != null) {
			iRoomUpdateListenerSupport.addListener(iRoomDataListener, false);
		}
	}

	public IRoomClient(final String host, final int port) {
		this(host, port, null);
	}

	@Override
	public boolean connect() {
		// When a connection is already open, no new socket or tasks are started and true is
		// returned.
		if (isConnected()) {
			return isConnected();
		}

		try {
			socket = new Socket(host, port);
			socket.setSoTimeout(SOCKET_TIMEOUT_MS);
		} catch (final IOException e) {
			// A failure to open or configure the socket is reported to listeners, and no tasks are
			// started.
			iRoomUpdateListenerSupport.fire().connectionRefused(e);
			return false;
		}

		// One thread per task, so the blocking reader, the blocking writer and the sleeping
		// keep-alive all run at the same time.
		final ExecutorService executor = Executors.newFixedThreadPool(3);

		// Socket Receive
		receiveFuture = executor.submit(new Runnable() {

			@Override
			public void run() {

				try (final BufferedReader is = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {

					char[] tmp = new char[4096];
					int bytesRead = 0;
					final StringBuilder pending = new StringBuilder();
					// read returns -1 only when the device closes its side, which ends the loop.
					while ((bytesRead = is.read(tmp, 0, tmp.length)) >= 0) {

						// Uses the platform default charset; the reader keeps multibyte characters
						// intact across reads, and an unterminated tail waits for the next read.
						pending.append(tmp, 0, bytesRead);
						// Only text up to the last ';' is handled. For pending "A:1;B:2;C", end is
						// 7, rawCommand is "A:1;B:2;" and "C" waits for the next read. With no
						// ';', end is -1 and delete(0, 0) keeps everything.
						final int end = pending.lastIndexOf(";");
						final String rawCommand = end < 0 ? null : pending.substring(0, end + 1);
						pending.delete(0, end + 1);

						logger.trace("RAW IN: " + rawCommand);

						if (rawCommand != null) {

							// a single read may contain several
							// ';'-terminated commands
							final String[] commands = rawCommand.split(";");

							for (String singleCommand : commands) {

								// split removes the terminator, so it is put back before parsing.
								// Only complete commands reach this point.
								singleCommand = singleCommand + ";";

								final IRoomRawCommand roomRawCommand = IRoomRawCommand.parseRawCommand(singleCommand);
								if (roomRawCommand != null) {
									// Commands the factory maps to no type come back null and are
									// dropped without logging.
									final IIRoomReceiveCommand iRoomReceiveCommand = IRoomReceiveCommandFactory
											.getIRoomReceiveCommand(roomRawCommand);
									if (iRoomReceiveCommand != null) {
										// Listener code runs here on the reader thread, so a slow
										// listener delays further reading.
										iRoomUpdateListenerSupport.fire().update(iRoomReceiveCommand);
									}
								} else {
									logger.error("EEROR could not parse: '" + singleCommand + "'");
								}
							}
						}
					}

					// The device closed the connection: report it as closed.
					if (!Thread.currentThread().isInterrupted()) {
						disconnect();
					}
				} catch (final IOException e) {
					// Closing here also cancels the other two tasks, so reader and writer stop
					// together. After a local disconnect (reader interrupted) it was reported already.
					if (!Thread.currentThread().isInterrupted()) {
						disconnect();
						iRoomUpdateListenerSupport.fire().connectionAborted(e);
					}
				}

				logger.trace("end reading Thread");
			}

		});

		// Socket Write
		sendFuture = executor.submit(new Runnable() {

			@Override
			public void run() {
				try (final BufferedWriter out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()))) {

					while (!Thread.currentThread().isInterrupted()) {
						// take blocks until a command is queued; cancelling the task interrupts it
						// and ends the loop through InterruptedException.
						final String message = sendQueue.take();
						logger.trace("RAW out: " + message);
						if (message != null) {
							out.write(message);
							// Flushing after each command sends it at once instead of when the
							// buffer fills.
							out.flush();
						}
					}

				} catch (final IOException e) {
					e.printStackTrace();
					// A write failure closes everything first, so listeners see connectionClosed
					// before connectionAborted.
					disconnect();
					iRoomUpdateListenerSupport.fire().connectionAborted(e);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// Restores the interrupt flag, which is cleared when the exception is thrown.
					Thread.currentThread().interrupt();
				}

				logger.trace("end writing Thread");
			}
		});

		// keepAlive
		periodicKeepAliveFuture = executor.submit(new Runnable() {

			@Override
			public void run() {

				while (!Thread.currentThread().isInterrupted()) {

					try {
						// The first request goes out 140 s after connect, not at once.
						TimeUnit.SECONDS.sleep(KEEP_ALIVE_TIMEOUT_SEC);
						// Queued like any caller's command; if the client is no longer connected,
						// it is dropped.
						send(new RequestAliveState());
					} catch (InterruptedException e) {
						// Setting the flag again lets the while condition end the task after a
						// cancel.
						Thread.currentThread().interrupt();
					}

				}

				logger.trace("end keepAlive Thread");
			}

		});

		// Fired after the tasks have started, so the reader may already have delivered updates.
		iRoomUpdateListenerSupport.fire().connectionEstablished();

		// The pool takes no new tasks; the three running tasks go on, and their threads end when
		// the tasks end.
		executor.shutdown();

		logger.trace("Connected to " + socket.getRemoteSocketAddress());

		return true;
	}

	@Override
	public void disconnect() {

		if (periodicKeepAliveFuture != null) {
			// cancel(true) interrupts the task's thread, which ends the keep-alive sleep and the
			// writer's take.
			periodicKeepAliveFuture.cancel(true);
		}

		if (receiveFuture != null) {
			receiveFuture.cancel(true);
		}

		if (sendFuture != null) {
			sendFuture.cancel(true);
		}

		// Closing makes the reader's blocking read fail; because cancel set its interrupt flag
		// first, the reader then reports nothing more.
		if (socket != null) {
			try {
				socket.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}

		// Fired on every call, even when nothing was open, and also when the reader or writer
		// calls this after a failure.
		iRoomUpdateListenerSupport.fire().connectionClosed();

	}

	@Override
	public boolean isConnected() {
		// A socket stays isConnected after close, so isClosed is checked as well.
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	/**
	 * Queues a raw string under the same conditions as the public overload, but gives no result.
	 */
	private void send(final String message) {
		Objects.requireNonNull(message, "message must not be null");

		if (sendQueue != null && isConnected()) {
			sendQueue.offer(message);
		}
	}

	@Override
	public boolean send(final IIRoomSendCommand iIRoomSendCommand) {
		Objects.requireNonNull(iIRoomSendCommand, "sendCommand must not be null");

		if (sendQueue != null && isConnected()) {
			// The queue is unbounded, so offer returns true while connected; while disconnected
			// the command is not kept for later and false is returned.
			return sendQueue.offer(iIRoomSendCommand.buildStringRepresentation());
		}

		return false;
	}

	@Override
	public void addListener(final IIRoomDataListener iRoomDataListener) {
		Objects.requireNonNull(iRoomDataListener, "listener must not be null");

		iRoomUpdateListenerSupport.addListener(iRoomDataListener, false);
	}

	@Override
	public void removeListener(final IIRoomDataListener iRoomDataListener) {
		Objects.requireNonNull(iRoomDataListener, "listener must not be null");

		iRoomUpdateListenerSupport.removeListener(iRoomDataListener);
	}

	@Override
	public List<IIRoomDataListener> getListeners() {
		// Wraps a copy of the listener array in a fixed-size list; changing that list does not
		// change the registrations.
		return Arrays.asList(iRoomUpdateListenerSupport.getListeners());
	}

	public static void main(final String[] args) {

		// Arguments: [host [port]], by default the device at 192.168.150.123:13601.
		final IRoomClient client = new IRoomClient(args.length > 0 ? args[0] : "192.168.150.123",
				args.length > 1 ? Integer.parseInt(args[1]) : 13601, new IIRoomDataListener() {

			@Override
			public void connectionRefused(final Throwable e) {
				System.out.println("ConenctionRefused: " + e);

			}

			@Override
			public void connectionEstablished() {
				System.out.println("connectionEstablished");
			}

			@Override
			public void connectionClosed() {
				System.out.println("connectionClosed");

			}

			@Override
			public void connectionAborted(final Throwable e) {
				System.out.println("connectionAborted: " + e);

			}

			@Override
			public void update(final IIRoomReceiveCommand iRoomReceiveCommand) {
				System.out.println("update: " + iRoomReceiveCommand);

			}
		});
		// connect returns after starting the tasks; the pool's non-daemon threads keep the process
		// running while connected.
		client.connect();
	}

}
