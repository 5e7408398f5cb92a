/*
 * Moves data over a socket's blocking streams. Each run() reads up to 4096 bytes into
 * readByteBuffer while holding its lock. It then decodes complete packets through readDataPacket,
 * queues each resulting transmission on incoming and hands the transceiver to the connector.
 * Finally it resubmits itself so reading continues. write() builds a container whose write modes
 * are either given or taken from the current settings, and passes it to writeContainer under
 * writeLock. writeData sends the pending byte list to the output stream.
 */
package bsc.sdk.kernel.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;
import bsc.sdk.net.ISocket;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal class for handling platform-specific streams without asynchrony.
 */
public class ChannelHandlerSync extends AChannelHandler {

	private static Logger logger = LoggerFactory.getLogger(ChannelHandlerSync.class);

	private OutputStream channelOut;
	private InputStream channelIn;
	private ISocket channel;
	/**
	 * Serializes write() calls so that only one container is written at a time.
	 */
	private Object writeLock = new Object();

	/**
	 * Constructor
	 * 
	 * @param channel associated socket
	 */
	public ChannelHandlerSync(ISocket channel, IConnectionAdapter connector) {
		super(connector);

		this.protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
		this.channel = channel;

		// If getting a stream fails, the error is only logged and the field stays null; later
		// reads, writes and closes then fail inside their own catch blocks.
		try {
			channelOut = channel.getOutputStream();
			channelIn = channel.getInputStream();
		} catch (Throwable e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * @see AChannelHandler#closeChannel()
	 */
	@Override
	public void closeChannel() {
		// Each close has its own try, so a failure closing the socket does not stop the two
		// streams from being closed.
		try {
			channel.close();
		} catch (Throwable t) {
			// use neither a trace nor a debug message
		}
		try {
			channelOut.close();
		} catch (Throwable t) {
			// use neither a trace nor a debug message
		}
		try {
			channelIn.close();
		} catch (Throwable t) {
			// use neither a trace nor a debug message
		}
	}

	@Override
	public void write(final TransmissionObject transmission, ChannelWorker.WriteMode... writeModes) {
		synchronized (writeLock) {
			TransmissionContainer container = new TransmissionContainer();
			container.transmissionObject = transmission;
			// With no explicit modes, modes are derived in the order PROTOCOL, ENCRYPTED,
			// COMPRESSED. For example, protocolType set, encryption NONE and compression set gives
			// [PROTOCOL, COMPRESSED].
			if (writeModes.length == 0) {
				List<ChannelWorker.WriteMode> allModes = new ArrayList<>();
				if (this.protocolType != null) {
					allModes.add(ChannelWorker.WriteMode.PROTOCOL);
				}
				if (this.encryptionType != null && this.encryptionType != Enumerations.EncryptionType.NONE) {
					allModes.add(ChannelWorker.WriteMode.ENCRYPTED);
				}
				if (this.compressionType != null && this.compressionType != Enumerations.CompressionType.NONE) {
					allModes.add(ChannelWorker.WriteMode.COMPRESSED);
				}
				container.writeModes = allModes.toArray(new ChannelWorker.WriteMode[0]);
			} else {
				container.writeModes = writeModes;
			}
			try {
				this.writeContainer(container);
			} catch (Throwable t) {
				// Any failure while writing is reported with the close flag set.
				sendErrorData(t, true);
			}
		}
	}

	/**
	 * Writes the current data to the associated stream.
	 * 
	 * @return number of written bytes
	 * @throws TransceiverException error during writing
	 */
	@Override
	public int writeData(List<Byte> writeByteBuffer) throws TransceiverException {
		if (writeByteBuffer.size() < 1) {
			return 0;
		}
		byte[] message = new byte[writeByteBuffer.size()];
		int writtenBytes;
		for (int i = 0; i < message.length; i++) {
			message[i] = writeByteBuffer.get(i);
		}
		try {
			this.channelOut.write(message, 0, message.length);
			this.channelOut.flush();
			// OutputStream.write hands over all len bytes or throws, so the full message length
			// counts as written and that many bytes are removed from the front of the list.
			writtenBytes = message.length;
			for (int i = 0; i < writtenBytes; i++) {
				writeByteBuffer.remove(0);
			}
			return writtenBytes;
		} catch (Throwable e) {
			throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during writing", e);
		}
	}

	/**
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		synchronized (readByteBuffer) {
			try {
				final byte[] bytes = new byte[4096];
				int nBytes = this.channelIn.read(bytes);
				if (nBytes == -1) {
					throw new TransceiverException(Enumerations.ErrorType.END_OF_STREAM_REACHED, "received -1");
				}
				inBytes += nBytes;

				for (int i = 0; i < nBytes; i++) {
					readByteBuffer.add(bytes[i]);
				}
			} catch (Throwable e) {
				// Every read failure, including the end-of-stream case above, is rewrapped as
				// IO_EXCEPTION and closes the channel. The return skips the resubmission at the
				// end of run(), so reading stops.
				TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during reading from channel", e);
				sendErrorData(t, true); // ERROR: Channel needs to close
				return;
			}
			try {
				// Packets are decoded until none is complete.
				while (true) {
					ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
					readDataPacket(readByteBuffer, dataPacket);
					// A null data field signals that no complete packet is left, which ends the
					// loop.
					if (dataPacket.data == null) break;
					TransmissionObject transmission = read(dataPacket, false);
					synchronized (incoming) {
						incoming.offer(transmission);
					}
					this.connector.execute(this.transceiver);
				}
			} catch (Throwable t) {
				// Only the listed types close the channel. Any other exception is reported with
				// the close flag false, and the resubmission below still schedules the next read.
				boolean endCommunication = false;
				if (t instanceof TransceiverException) {
					TransceiverException ex = (TransceiverException) t;
					Enumerations.ErrorType type = ex.getErrorType();
					// Errors which are not allowed to be fix by reconnect.
					if (type == Enumerations.ErrorType.UNEXPECTED_SEQUENCE || type == Enumerations.ErrorType.CIPHER_FAILED || type == Enumerations.ErrorType.UNKNOWN_ENCRYPTION || type == Enumerations.ErrorType.COMPRESSION_FAILED || type == Enumerations.ErrorType.UNKNOWN_COMPRESSION ||
							type == Enumerations.ErrorType.UNSUPPORTED_API_VERSION || type == Enumerations.ErrorType.UNKNOWN_PROTOCOL || type == Enumerations.ErrorType.PROTOCOL_FAILED) {
						endCommunication = true;
					}
				}
				sendErrorData(t, endCommunication);
			}
		}
		/*
		 * The channelIn.read(...) method is a blocking method. This means, the next run executed by the connector will wait while channelIn.read(...) blocks, too.
		 */
		this.connector.execute(this);
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		// Yields null when the socket reports no address; otherwise the port comes from the same
		// socket.
		InetAddress address = this.channel.getInetAddress();
		if (address != null) {
			return new InetSocketAddress(address, this.channel.getPort());
		} else {
			return null;
		}
	}

}
