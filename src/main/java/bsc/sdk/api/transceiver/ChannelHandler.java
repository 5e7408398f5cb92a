/*
 * Drives one asynchronous socket channel as a task that resubmits itself to the executor for each
 * operation polled from ops. A read pulls up to 32 bytes into readByteBuffer and tries to assemble
 * a data packet; when one is decoded, the transmission is queued in incoming and the transceiver
 * is scheduled to process it, and READ is requeued so reading continues. A write drains
 * writeByteBuffer through write(). Failures go to sendErrorData with a flag saying whether to end
 * the communication.
 */
package bsc.sdk.api.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.protocol.ProtocolFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousSocketChannel;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChannelHandler extends AChannelHandler {

	private static Logger logger = LoggerFactory.getLogger(ChannelHandler.class);

	private AsynchronousSocketChannel clientChannel;

	public ChannelHandler(AsynchronousSocketChannel channel, ExecutorService executorService) {
		this.clientChannel = channel;
		// New handlers start with the JSON protocol.
		protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
		this.executorService = executorService;
	}

	@Override
	public void closeChannel() {
		try {
			clientChannel.close();
		} catch (Throwable e) {
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	public int writeData(List<Byte> toSend) throws TransceiverException {
		// An empty list writes nothing and returns 0 without touching the channel.
		if (toSend.size() < 1) {
			return 0;
		}
		byte[] message = new byte[toSend.size()];
		for (int i = 0; i < message.length; i++) {
			message[i] = toSend.get(i).byteValue();
		}
		int writtenBytes = 0;
		try {
			ByteBuffer buffer = ByteBuffer.wrap(message);
			Future<Integer> result = clientChannel.write(buffer);
			// Blocks until the channel accepts the write. Only the bytes actually written are
			// removed from the front of toSend; for example, with 10 queued and 6 written, 4
			// remain.
			writtenBytes = result.get();
			for (int i = 0; i < writtenBytes; i++) {
				toSend.remove(0);
			}
			buffer.clear();
			return writtenBytes;
		} catch (Throwable e) {
			throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during writing", e);
		}
	}

	@Override
	public void run() {

		Op currentOp = null;

		// get next operation if available
		synchronized (ops) {
			// With no queued operation this run ends without rescheduling itself.
			currentOp = ops.poll();
			if (currentOp == null) {
				return;
			}
		}

		switch (currentOp) {
		case READ:

			synchronized (readByteBuffer) {

				try {

					ByteBuffer buffer = ByteBuffer.allocate(32);
					Future<Integer> read = clientChannel.read(buffer);

					// Blocks until data arrives. A -1 means the peer closed the stream; the catch
					// below wraps it as an IO error that ends communication.
					int nBytes = read.get();
					if (nBytes == -1)
						throw new TransceiverException(Enumerations.ErrorType.END_OF_STREAM_REACHED, "received -1");

					inBytes += nBytes;

					buffer.flip();
					byte[] bytes = buffer.array();
					// Copies only the nBytes actually read, since the rest of the 32-byte array
					// was not filled.
					for (int i = 0; i < nBytes; i++)
						readByteBuffer.add(Byte.valueOf(bytes[i]));

					buffer.clear();

				} catch (Throwable e) {

					TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during reading from channel", e);
					sendErrorData(t, true);
					return;
				}

				try {
					ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
					readDataPacket(readByteBuffer, dataPacket);
					// A transmission is decoded and queued only when readDataPacket filled in the
					// packet's data.
					if (dataPacket.data != null) {
						TransmissionObject transmission = read(dataPacket, false);
						synchronized (incoming) {
							incoming.offer(transmission);
							synchronized (executorService) {
								executorService.execute(transceiver);
							}
						}
					}
				} catch (Throwable t) {

					// Only sequence, cipher, compression, API version and protocol errors end the
					// communication; other failures are reported and reading continues.
					boolean endCommunication = false;
					if (t instanceof TransceiverException) {
						TransceiverException ex = (TransceiverException) t;
						Enumerations.ErrorType type = ex.getErrorType();
						if (type == Enumerations.ErrorType.UNEXPECTED_SEQUENCE || type == Enumerations.ErrorType.CIPHER_FAILED
								|| type == Enumerations.ErrorType.UNKNOWN_ENCRYPTION || type == Enumerations.ErrorType.COMPRESSION_FAILED
								|| type == Enumerations.ErrorType.UNKNOWN_COMPRESSION
								|| type == Enumerations.ErrorType.UNSUPPORTED_API_VERSION
								|| type == Enumerations.ErrorType.UNKNOWN_PROTOCOL
								|| type == Enumerations.ErrorType.PROTOCOL_FAILED)
							endCommunication = true;
					}
					sendErrorData(t, endCommunication);
				}

			}
			// Every read path except a failed channel read, which returned above, requeues READ so
			// the socket keeps being polled.
			synchronized (ops) {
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
		// schedule this handler again for the next operation
		synchronized (executorService) {
			executorService.execute(this);
		}
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		if(clientChannel != null) {
			try {
				SocketAddress sa = clientChannel.getRemoteAddress();
				if(!(sa instanceof InetSocketAddress)) {
					return null;
				} else {
					return (InetSocketAddress) sa;
				}
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
				return null;
			}
		}
		return null;
	}

}
