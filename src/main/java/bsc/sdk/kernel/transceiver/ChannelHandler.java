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
 * Reads and writes through an AsynchronousSocketChannel, blocking on each Future; the protocol
 * defaults to JSON.
 */
public class ChannelHandler extends AChannelHandler {

	private static Logger logger = LoggerFactory.getLogger(ChannelHandler.class);

	/** source channel (between client user and server) */
	private AsynchronousSocketChannel clientChannel;

	/**
	 * creates a new {@link ChannelHandler} for transmitting data to and from the
	 * client
	 */
	public ChannelHandler(AsynchronousSocketChannel channel, IConnectionAdapter connector) {
		super(connector);

		clientChannel = channel;
		protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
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
		// Written bytes are removed from the front of the shared list, so a partial write leaves
		// the rest for the next WRITE.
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

	/**
	 * executes the current operation e.g. reads or writes the data from and to the
	 * channel
	 */
	@Override
	public void run() {

		// A run handles one queued operation and then reschedules itself with the connector.
		Op currentOp;
		synchronized (ops) { // get the operation to be run
			currentOp = ChannelHandler.this.ops.poll();

			if (currentOp == null) {
				return; // no more operations to be run
			}
		}

		switch (currentOp) {
		case READ:

			synchronized (readByteBuffer) {
				// read bytes from the channel
				try {
					// At most 32 bytes per read, so one packet may need several READ rounds before
					// readDataPacket fills data.
					ByteBuffer buffer = ByteBuffer.allocate(32);

					Future<Integer> read = clientChannel.read(buffer); // read to the buffer
					int nBytes = read.get(); // the number of the read bytes

					// -1 means the peer closed the stream; the catch below turns it into an IO
					// error that ends the connection.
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
				} catch (Throwable e) {
					TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION,
							"io error during reading from channel", e);
					sendErrorData(t, true);
					return;
				}

				try {
					// an empty dataPacket
					ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();

					// read from the data packet
					readDataPacket(readByteBuffer, dataPacket);

					// A null data field means the buffered bytes do not yet hold a whole packet.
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

					// Only these framing, cipher, compression, version and protocol errors close
					// the link; other errors are reported and reading goes on.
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

			// READ is queued again even after a packet error, but not after a channel read
			// failure, which returns early.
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

		connector.execute(this);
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
