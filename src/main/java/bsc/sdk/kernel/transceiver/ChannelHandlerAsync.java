package bsc.sdk.kernel.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousSocketChannel;
import java.util.List;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Like ChannelHandler, but a READ never blocks: it starts a read and polls its Future on later
 * runs.
 */
public class ChannelHandlerAsync extends AChannelHandler {

	private static Logger logger = LoggerFactory.getLogger(ChannelHandlerAsync.class);

	private AsynchronousSocketChannel clientChannel; // source channel (between client user and server)
	/**
	 * Holds the read in progress with its buffer; null until the first read is started.
	 */
	private FutureBuffer futureBuffer;

	private class FutureBuffer {
		private Future<Integer> future;
		private ByteBuffer buffer;
	}

	/**
	 * creates a new {@link ChannelHandlerAsync} for transmitting data to and from
	 * the client
	 */
	public ChannelHandlerAsync(AsynchronousSocketChannel channel, IConnectionAdapter connector) {
		super(connector);

		clientChannel = channel;
		protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
	}

	/**
	 * @return true if no read is pending or the pending read has completed and its
	 *         bytes were processed, false if the pending read is not done yet
	 * @throws Throwable
	 */
	private boolean readyToProcessFutures() throws Throwable {

		// first time in
		if (futureBuffer == null) {
			return true;
		}

		// check if the task is completed
		if (!futureBuffer.future.isDone()) {
			// not completed
			return false;
		}

		// completed continue with next steps

		Future<Integer> read = futureBuffer.future;
		ByteBuffer buffer = futureBuffer.buffer;

		// Safe to call without blocking, since isDone was checked above.
		int nBytes = read.get(); // the number of the read bytes

		if (nBytes == -1) {
			// is abnormal termination
			throw new TransceiverException(Enumerations.ErrorType.END_OF_STREAM_REACHED, "received -1");
		}

		inBytes += nBytes; // update the number of the read bytes

		buffer.flip(); // make the buffer ready to get the bytes from it

		byte[] bytes = buffer.array();

		// add the bytes to the readBuffer
		for (int i = 0; i < nBytes; i++) {
			readByteBuffer.add(bytes[i]);
		}

		// clear the buffer
		buffer.clear();

		// build and inform the listeners
		buildTransmissionObject();

		return true;

	}

	/**
	 * build a transmission object first by reading out data packets then give the
	 * transmission to the transceiver and inform the listeners about the new
	 * transmission.
	 */
	private void buildTransmissionObject() {

		try {
			// an empty dataPacket
			ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();

			// read from the data packet
			readDataPacket(readByteBuffer, dataPacket);

			if (dataPacket.data != null) {
				// construct and read the transmissionObject
				TransmissionObject transmission = read(dataPacket, false);

				// adding it to incoming list
				synchronized (incoming) {

					incoming.offer(transmission); // add to queue

					// inform transceiver
					connector.execute(transceiver);
				}
			}
		} catch (Throwable t) {

			boolean endCommunication = false;
			if (t instanceof TransceiverException) {
				TransceiverException ex = (TransceiverException) t;
				Enumerations.ErrorType type = ex.getErrorType();
				if (type == Enumerations.ErrorType.UNEXPECTED_SEQUENCE
						|| type == Enumerations.ErrorType.CIPHER_FAILED
						|| type == Enumerations.ErrorType.UNKNOWN_ENCRYPTION
						|| type == Enumerations.ErrorType.COMPRESSION_FAILED
						|| type == Enumerations.ErrorType.UNKNOWN_COMPRESSION
						|| type == Enumerations.ErrorType.UNSUPPORTED_API_VERSION
						|| type == Enumerations.ErrorType.UNKNOWN_PROTOCOL
						|| type == Enumerations.ErrorType.PROTOCOL_FAILED) {
					endCommunication = true;
				}
			}

			sendErrorData(t, endCommunication);
		}
	}

	/**
	 * executes the current operation e.g. reads or writes the data from and to the
	 * channel
	 */
	@Override
	public void run() {

		Op currentOp;
		synchronized (ops) { // get the operation to be run
			currentOp = ops.poll();

			if (currentOp == null) {
				return; // there are no more operations to be run
			}
		}

		switch (currentOp) {
		case READ:

			synchronized (readByteBuffer) {

				try {

					// A new read starts only after the previous one has been fully processed, so
					// there is never more than one in flight.
					if (readyToProcessFutures()) {
						// read more bytes from the channel

						ByteBuffer buffer = ByteBuffer.allocate(32);
						Future<Integer> read = clientChannel.read(buffer); // read to the buffer

						// create a new futureBuffer and store information to process them
						futureBuffer = new FutureBuffer();
						futureBuffer.future = read;
						futureBuffer.buffer = buffer;
					}

				} catch (Throwable e) {
					TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION,
							"io error during reading from channel", e);
					sendErrorData(t, true);
					return;
				}

			}

			// READ is queued again even while a read is still pending, so the next run polls it
			// again.
			synchronized (ops) {
				// continue reading
				ops.offer(Op.READ);
			}

			break;
		case WRITE:

			synchronized (writeByteBuffer) {

				try {
					write();
				} catch (Throwable t) {
					sendErrorData(t, true);
					return;
				}

			}

			break;

		default:
			break;
		}

		// short pause before rescheduling this handler
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			logger.error(e.getMessage(), e);
		}

		connector.execute(this);
	}

	/** closes the client channel */
	@Override
	public void closeChannel() {
		try {
			clientChannel.close();
		} catch (Throwable e) {
			logger.error(e.getMessage(), e);
		}
	}

	/** writes the bytes in the buffer to the channel synchronously */
	@Override
	public int writeData(List<Byte> writeByteBuffer) throws TransceiverException {
		if (writeByteBuffer.size() < 1)
			return 0;

		byte[] message = new byte[writeByteBuffer.size()];
		for (int i = 0; i < message.length; i++) {
			message[i] = writeByteBuffer.get(i);
		}

		int writtenBytes = 0;

		try {
			ByteBuffer buffer = ByteBuffer.wrap(message);
			Future<Integer> result = clientChannel.write(buffer);

			writtenBytes = result.get();

			for (int i = 0; i < writtenBytes; i++) {
				writeByteBuffer.remove(0);
			}

			buffer.clear();
			return writtenBytes;

		} catch (Throwable e) {
			throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during writing", e);
		}
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		InetSocketAddress result = null;
		if (clientChannel != null) {
			try {
				SocketAddress sa = clientChannel.getRemoteAddress();
				if (sa instanceof InetSocketAddress) {
					result = (InetSocketAddress) sa;
				}
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
		return result;
	}

}
