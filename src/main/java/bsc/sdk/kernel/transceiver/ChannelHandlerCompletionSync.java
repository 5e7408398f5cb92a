package bsc.sdk.kernel.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.FailResult;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.transceiver.UnknownMessageException;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;
import bsc.sdk.net.ISocket;
import bsc.sdk.tools.Tools;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChannelHandlerCompletionSync extends AChannelHandler implements CompletionHandler<Integer, ByteArrayOutputStream> {

	private static Logger logger = LoggerFactory.getLogger(ChannelHandlerCompletionSync.class);

	private BSCAsynchronousSocketChannel clientChannel;
	private final ISocket channel;
	/**
	 * Buffer size is 4KB
	 */
	private final static int PAGE_SIZE = 1024 * 4;
	private final static int GET_TYPE = 0, GET_LENGTH = 1;
	private final static int SYNC_SIZE = 1;
	private final static int TYPE_LENGTH_SIZE = 8;
	private final static int API_REVISION_SIZE = 4;
	private final static int SEQUENCE_SIZE = 4;
	private final static int HEADER_SIZE = SYNC_SIZE + TYPE_LENGTH_SIZE + API_REVISION_SIZE + SEQUENCE_SIZE;
	private ByteBuffer buffer = ByteBuffer.allocate(PAGE_SIZE);

	/**
	 * @param channel associated channel
	 */
	public ChannelHandlerCompletionSync(ISocket channel, IConnectionAdapter connector) {
		super(connector);
		this.channel = Objects.requireNonNull(channel, "channel must not be null!");
		this.protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
		try {
			final DataOutputStream channelOut = new DataOutputStream(channel.getOutputStream());
			final DataInputStream channelIn = new DataInputStream(new BufferedInputStream(channel.getInputStream()));
			this.clientChannel = new BSCAsynchronousSocketChannel(channelIn, channelOut);
		} catch (Throwable e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		Op currentOp;
		synchronized (ops) {
			currentOp = ops.poll();
			if (currentOp == null) {
				return;
			}
		}
		switch (currentOp) {
		case READ:
			try {
				final ByteArrayOutputStream internalBuffer = new ByteArrayOutputStream();
				this.clientChannel.read(buffer, internalBuffer, this);
			} catch (Throwable e) {
				TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during reading from channel", e);
				sendErrorData(t, true); // ERROR: Channel needs to close
				return;
			}
			break;
		case WRITE:
			synchronized (writeByteBuffer) {
				try {
					write();
				} catch (Throwable t) {
					sendErrorData(t, true); // ERROR: Channel needs to close
					return;
				}
				break;
			}
		default:
			break;
		}
	}

	/**
	 * @see AChannelHandler#closeChannel()
	 */
	@Override
	public void closeChannel() {
		try {
			clientChannel.close();
		} catch (Throwable e) {
			logger.error(e.getMessage(), e);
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
		for (int i = 0; i < message.length; i++) {
			message[i] = writeByteBuffer.get(i);
		}
		int writtenBytes = 0;
		try {
			ByteBuffer buffer = ByteBuffer.wrap(message);
			writtenBytes = clientChannel.write(buffer);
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
	 * Gets the type and length out of the internally used header.
	 * 
	 * @param typeAndLength header information
	 * @return array of header information \"type\" and \"length\" as \"int\" values
	 */
	private int[] analyzeTypeAndLength(byte[] typeAndLength) {
		if (typeAndLength == null || typeAndLength.length != TYPE_LENGTH_SIZE) {
			throw new IllegalArgumentException("Header is not the correct size (" + TYPE_LENGTH_SIZE + " bytes) or 'null'");
		}
		int pos = 0;

		int type = ((typeAndLength[pos++] & 0xFF) << 24) | ((typeAndLength[pos++] & 0xFF) << 16) | ((typeAndLength[pos++] & 0xFF) << 8) | (typeAndLength[pos++] & 0xFF);
		int length = ((typeAndLength[pos++] & 0xFF) << 24) | ((typeAndLength[pos++] & 0xFF) << 16) | ((typeAndLength[pos++] & 0xFF) << 8) | (typeAndLength[pos++] & 0xFF);

		return new int[] { type, length };
	}

	/**
	 * Builds a data packet of the given data and posts it to its transceiver. Session-not-found and user-already-connected failures are reported to the connector's debug hook.
	 * 
	 * @param data received data
	 * @param type received type
	 * @param apiRevision received apiRevision
	 * @param sequence received sequence
	 * @throws Throwable error during posting to transceiver
	 */
	private void buildDataPacket(byte[] data, int type, byte[] apiRevision, byte[] sequence) throws Throwable {
		try {
			ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
			dataPacket.packetType = Enumerations.MessageType.values()[type];
			dataPacket.data = data;
			dataPacket.sequence = Tools.byteArrayToInt(sequence);
			dataPacket.apiRevision = Tools.byteArrayToInt(apiRevision);

			TransmissionObject transmission = read(dataPacket, false);
			if (transmission.getObject() instanceof FailResult) {
				FailResult result = (FailResult) transmission.getObject();
				if (result.getErrorType().equals(Enumerations.ErrorType.SESSION_NOT_FOUND) || result.getErrorType().equals(Enumerations.ErrorType.USER_ALREADY_CONNECTED)) {
					connector.debug(result.getErrorType());
				}
			}

			synchronized (incoming) {
				incoming.offer(transmission);
				connector.execute(transceiver);
			}
		} catch (ArrayIndexOutOfBoundsException e) // type value causes out of bound exception
		{
			throw new UnknownMessageException();
		}
	}

	/**
	 * Tries to analyze the transferred data and builds a data packet out of it when "length" bytes has been received.
	 * 
	 */
	@Override
	public void completed(Integer result, ByteArrayOutputStream attachment) {
		try {
			this.buffer.flip();
			final int nBytes = result;

			if (nBytes == -1) {
				throw new TransceiverException(Enumerations.ErrorType.END_OF_STREAM_REACHED, "received -1");			
			}
			inBytes += nBytes;

			final byte[] remainingIO = new byte[this.buffer.remaining()];
			this.buffer.get(remainingIO);
			attachment.write(remainingIO);
			this.buffer.clear();

			// get messages
			this.checkForCompletedMessages(attachment);

			// read more data
			clientChannel.read(this.buffer, attachment, this);
		} catch (Throwable t) {
			boolean endCommunication = false;
			if (t instanceof TransceiverException) {
				TransceiverException ex = (TransceiverException) t;
				Enumerations.ErrorType type = ex.getErrorType();
				// Errors which are not allowed to be fix by reconnect.
				if (type == Enumerations.ErrorType.UNEXPECTED_SEQUENCE || type == Enumerations.ErrorType.CIPHER_FAILED || type == Enumerations.ErrorType.UNKNOWN_ENCRYPTION || type == Enumerations.ErrorType.COMPRESSION_FAILED || type == Enumerations.ErrorType.UNKNOWN_COMPRESSION || type == Enumerations.ErrorType.UNSUPPORTED_API_VERSION || type == Enumerations.ErrorType.END_OF_STREAM_REACHED || type == Enumerations.ErrorType.UNKNOWN_PROTOCOL || type == Enumerations.ErrorType.PROTOCOL_FAILED) {
					endCommunication = true;
				}
			}
			// A fatal error drops buffered data; otherwise the messages that follow are still parsed.
			this.buffer.clear();
			if (endCommunication) {
				attachment.reset();
			}

			sendErrorData(t, endCommunication);

			if (!endCommunication) {
				// continue with the buffered messages and reading after a non-fatal error
				if (t instanceof TransceiverException) {
					completed(0, attachment);
				} else {
					try {
						clientChannel.read(this.buffer, attachment, this);
					} catch (Throwable e) {
						failed(e, attachment);
					}
				}
			}
		}
	}

	/**
	 * Informs the transceiver about the encountered read failure; the channel is to be closed.
	 * 
	 * @param exc failure
	 * @param attachment buffer of the failed read
	 */
	@Override
	public void failed(Throwable exc, ByteArrayOutputStream attachment) {
		TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error during reading from channel", exc);
		sendErrorData(t, true);

	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		InetAddress address = this.channel.getInetAddress();
		if (address != null) {
			return new InetSocketAddress(address, this.channel.getPort());
		} else {
			return null;
		}
	}

	private void checkForCompletedMessages(final ByteArrayOutputStream attachment) throws Throwable {
		final ByteArrayInputStream bais = new ByteArrayInputStream(attachment.toByteArray());

		// Need at least the sync byte and the type/length header
		if (bais.available() < SYNC_SIZE + TYPE_LENGTH_SIZE) {
			return;
		}

		byte[] sync = new byte[SYNC_SIZE];
		byte[] header = new byte[TYPE_LENGTH_SIZE];
		byte[] apiRevision = null;
		byte[] sequence = null;
		byte[] data = null;

		int type = 0;
		int length = 0;

		// 0
		bais.read(sync);
		// 1 ... 8
		bais.read(header);

		int[] analysis = analyzeTypeAndLength(header);
		type = analysis[GET_TYPE];
		length = analysis[GET_LENGTH];

		if (length < 0) {
			throw new TransceiverException(Enumerations.ErrorType.PROTOCOL_FAILED, "invalid message length: " + length);
		}

		if (length > bais.available() - API_REVISION_SIZE - SEQUENCE_SIZE) {
			// not enough bytes for data received yet,wait for more bytes
			return;
		}

		// 9 ... 12
		apiRevision = new byte[API_REVISION_SIZE];
		bais.read(apiRevision);

		// 13 ... 16
		sequence = new byte[SEQUENCE_SIZE];
		bais.read(sequence);

		// Create message
		data = new byte[length];
		bais.read(data);

		byte[] remaining = new byte[bais.available()];
		bais.read(remaining);

		bais.reset();
		attachment.reset();

		attachment.write(remaining);

		this.buildDataPacket(data, type, apiRevision, sequence);

		// Check for more completed packets in the buffer
		this.checkForCompletedMessages(attachment);

	}
}
