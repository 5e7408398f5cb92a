package bsc.sdk.kernel.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.NotParsableObject;
import bsc.api.transport.result.FailResult;
import bsc.sdk.api.compression.CompressionFactory;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.CipherFactory;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.compression.CompressionException;
import bsc.sdk.api.exception.compression.UnknownCompressionException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.exception.crypt.UnknownEncryptionException;
import bsc.sdk.api.exception.protocol.ProtocolException;
import bsc.sdk.api.exception.protocol.UnknownProtocolException;
import bsc.sdk.api.exception.transceiver.RemoteException;
import bsc.sdk.api.exception.transceiver.UnknownMessageException;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;
import bsc.sdk.tools.Tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This ChannelWorker encodes outgoing {@link TransmissionObject}s into data packets and decodes incoming data packets
 * into {@link TransmissionObject}s.
 * <br><br>It uses synchronized queues to coordinate reading/writing operations between multiple threads.
 *
 * @see ATransceiver
 * @see IConnectionAdapter
 */
public abstract class AChannelHandler implements Runnable, ChannelWorker {

	private static Logger logger = LoggerFactory.getLogger(AChannelHandler.class);

	/**
	 * Identifier prefix to get sequence ids from IDPool
	 */
	public static final String IDPOOL_PREFIX = "ChannelHandlerSeq_";

	protected boolean verifyPacketSequence = false;
	protected boolean verifyPacketApiRevision = false;

	protected ATransceiver transceiver;

	/**
	 * This is used to buffer incoming binaries while reading.
	 */
	protected List<Byte> readByteBuffer = new ArrayList<>();

	/**
	 * This is used to buffer outgoing binaries while writing.
	 */
	protected List<Byte> writeByteBuffer = new ArrayList<>();

	/**
	 * This is used to encrypt outgoing and decrypt incoming messages.
	 */
	protected ICipher cipher;

	/**
	 * This is used to compress outgoing and decompress incoming messages.
	 */
	protected ICompression compression;

	/**
	 * This is used to code messages into the the underlying protocol.
	 */
	protected IProtocol protocol;

	/**
	 * The encryption used to create outgoing messages or parsing incoming messages (default: NONE).
	 */
	protected Enumerations.EncryptionType encryptionType = Enumerations.EncryptionType.NONE;

	/**
	 * The compression used to create outgoing messages or parsing incoming messages (default: NONE).
	 */
	protected Enumerations.CompressionType compressionType = Enumerations.CompressionType.NONE;

	/**
	 * The protocol used to create outgoing messages or parsing incoming messages (default: JSON).
	 */
	protected Enumerations.ProtocolType protocolType = Enumerations.ProtocolType.JSON;

	/**
	 * Calculates the type of log
	 */
	protected enum LogType {
		/**
		 * Will give a String
		 */
		STRING, /**
		 * Will give a Hex-String
		 */
		HEX
	}

	/**
	 * stats
	 */
	protected long inBytes = 0L;

	/**
	 * stats
	 */
	protected long outBytes = 0L;

	/**
	 * Indicates the current operation type of the connector.
	 */
	protected enum Op {
		/**
		 * The Connector is currently reading.
		 *
		 */
		READ, /**
		 * The connector is currently writing.
		 */
		WRITE
	}

	/**
	 * Contains all pending reading and writing operations regarding a connector.
	 */
	protected ConcurrentLinkedQueue<Op> ops = new ConcurrentLinkedQueue<Op>();

	/**
	 * Internal Container class which is used to add {@link TransmissionObject} to {@link #outgoing}
	 * ConcurrentLinkedQueue. This is done in order to add the WriteModes as well.
	 *
	 */
	protected class TransmissionContainer {
		/**
		 * The TransmissionObject
		 */
		protected TransmissionObject transmissionObject;
		/**
		 * The WriteModes to be applied
		 */
		protected WriteMode[] writeModes;
	}

	private IdPool sequencePool;

	/**
	 * Package API Revision
	 */
	protected int apiRevision = 0;

	protected int expectedSequence = 1;

	private int currentSequenceId = 0;

	/**
	 * Pending incoming {@link TransmissionObject}s from this connection.
	 */

	protected ConcurrentLinkedQueue<TransmissionObject> incoming = new ConcurrentLinkedQueue<TransmissionObject>();

	/**
	 * Pending outgoing {@link TransmissionObject}s of this connection.
	 */
	protected ConcurrentLinkedQueue<TransmissionContainer> outgoing = new ConcurrentLinkedQueue<TransmissionContainer>();

	/**
	 * Used to encode messages as JSON regardless of the configured protocol
	 */
	protected final IProtocol JSON_PROTOCOL = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);

	/** The underlying connection adapter. */
	protected IConnectionAdapter connector;

	/**
	 * Constructor
	 *
	 * @param connector underlying Connector
	 */
	public AChannelHandler(IConnectionAdapter connector) {
		this.connector = connector;
	}

	@Override
	public void setTransceiver(ATransceiver transceiver) {
		this.transceiver = Objects.requireNonNull(transceiver, "Transceiver must not be null!");
	}

	/**
	 * Returns the next incoming {@link TransmissionObject}
	 *
	 * @return the next incoming {@link TransmissionObject}
	 */
	@Override
	public TransmissionObject nextIncomingTransmission() {
		TransmissionObject transmission = null;
		// incoming is a concurrent queue, but locking it keeps this poll atomic with the
		// search-and-remove in the overload below.
		synchronized (incoming) {
			transmission = incoming.poll();
		}
		return transmission;
	}

	/**
	 * Searches the next incoming {@link TransmissionObject} with a certain TransmissionID
	 *
	 * @param transmissionID the TransmissionID to search for
	 * @return the Transmission if found, otherwise null
	 */
	public TransmissionObject nextIncomingTransmission(String transmissionID) {
		TransmissionObject transmissionObject = null;
		synchronized (incoming) {
			// The ID comparison throws if a queued transmission has a null ID.
			for (TransmissionObject t : incoming) {
				if (t.getID().equals(transmissionID)) {
					transmissionObject = t;
					break;
				}
			}
			if (transmissionObject != null) {
				incoming.remove(transmissionObject);
			}
			return transmissionObject;
		}
	}

	@Override
	public void initialize(String currentSessionID) throws CipherException {

		// generates the underlying session object based on the current session id
		ISession session = connector.getSession(currentSessionID);

		// sets the default EncryptionType for this Transceiver
		encryptionType = session.getEncryptionType();

		// sets the default CompressionType for this Transceiver
		compressionType = session.getCompressionType();

		// sets the default ProtocolType for this Transceiver
		protocolType = session.getProtocolType();

		// setting the protocol
		protocol = ProtocolFactory.newInstance(protocolType);

		// creating a Cipher
		cipher = CipherFactory.createNewInstance(encryptionType);

		// shared secret of the current session
		byte[] sharedSecret = session.getSharedSecret();

		// The cipher factory may return null, for example when the encryption type is NONE. In
		// that case no secret is applied, and read() later skips the encryption check.
		if (cipher != null) {
			cipher.setShared(sharedSecret);
		}

		// creating a Compression
		compression = CompressionFactory.createNewInstance(compressionType);
	}

	@Override
	public IProtocol getProtocol() {
		return protocol;
	}

	@Override
	public void setProtocol(IProtocol protocol) {
		this.protocol = protocol;
	}

	@Override
	public ICompression getCompression() {
		return compression;
	}

	@Override
	public void setCompression(ICompression compression) {
		this.compression = compression;
	}

	@Override
	public ICipher getCipher() {
		return cipher;
	}

	@Override
	public void setCipher(ICipher cipher) {
		this.cipher = cipher;
	}

	@Override
	public long getInBytes() {
		return inBytes;
	}

	@Override
	public long getOutBytes() {
		return outBytes;
	}

	/**
	 * Prints some statistics regarding the connection.
	 */
	@Override
	public void printStatistics() {

		logger.trace("#####################################");
		logger.trace(" statistics:");
		logger.trace("Out: " + outBytes + " Bytes");
		logger.trace("In: " + inBytes + " Bytes");
		logger.trace("All: " + (inBytes + outBytes) + " Bytes");
		logger.trace("#####################################");

	}

	@Override
	public void start() {

		// -> Read
		synchronized (ops) {
			// Each operation queued in ops pairs with one run of this handler via
			// connector.execute, so an offer must always be followed by execute.
			ops.offer(Op.READ);
		}
		connector.execute(this);
	}

	@Override
	public void write(TransmissionObject transmission, WriteMode... writeModes) {

		// adding the transmission to the outgoing queue
		// synchronized with reading
		synchronized (outgoing) {

			// creating a new container
			TransmissionContainer container = new TransmissionContainer();

			// adding the transmission
			container.transmissionObject = transmission;

			// When no modes are given they come from the session: PROTOCOL whenever a protocol
			// type is set, and ENCRYPTED or COMPRESSED only for non-NONE types. writeContainer
			// later applies them in a fixed order whatever the order here.
			if (writeModes.length == 0) {

				// list holding all write modes
				List<WriteMode> allModes = new ArrayList<>();

				if (protocolType != null) {
					allModes.add(WriteMode.PROTOCOL);
				}

				if (encryptionType != Enumerations.EncryptionType.NONE && encryptionType != null) {
					allModes.add(WriteMode.ENCRYPTED);
				}

				if (compressionType != Enumerations.CompressionType.NONE && compressionType != null) {
					allModes.add(WriteMode.COMPRESSED);
				}

				// puts all modes to the container
				container.writeModes = allModes.toArray(new WriteMode[0]);

			} else {

				// uses the specified container
				container.writeModes = writeModes;
			}

			// adding the whole container
			outgoing.offer(container);
		}

		// synchronization with reading
		synchronized (ops) {
			// The container is queued before the WRITE op, so by the time a run sees the op, the
			// data is already waiting in outgoing.
			ops.offer(Op.WRITE);
		}

		connector.execute(this);
	}

	/**
	 * Returns the given data as String or as Hex-encoded string.
	 *
	 * @param data what should be converted
	 * @param type shows what to do with the given data
	 * @return the data as String or Hex-String; empty String otherwise
	 */
	protected String getDataAs(byte[] data, LogType type) {

		switch (type) {

			case STRING:
				String log = "";
				try {
					log = new String(data, "UTF-8");
				} catch (Throwable e) {

					if (e instanceof UnsupportedEncodingException) {
						log = "UnsupportedEncoding Exception occurred";
					} else {
						log = "Exception while generating String";
					}
				}

				return log;

			case HEX:
				return Tools.toHexString(data);

			default:
				return "";
		}
	}

	/**
	 * @return the sequence pool
	 */
	private IdPool getSequencePool() {
		// Created lazily; the timestamp in the name keeps pools of different handlers apart.
		// Creation is unsynchronized, so concurrent first calls could create two pools.
		if (sequencePool == null) {
			sequencePool = new IdPool(new IdPoolSettings("Transceiver" + System.currentTimeMillis(),
					IdPool.GENERATOR_TYPE.SEQUENCE_INT, 0L, "", "", 25, "", 0));
		}
		return sequencePool;
	}

	protected void writeContainer(TransmissionContainer container) throws TransceiverException {

		if (container == null) {
			return;
		}

		// creating a new DataPacket
		ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();

		// sets the packet type as PROTOCOL
		dataPacket.packetType = Enumerations.MessageType.PROTOCOL;

		// A fresh id is drawn from the pool and handed straight back, so the pool works as a
		// counter rather than a reservation. The same value stamps the transmission and every
		// wrapping layer below.
		currentSequenceId = Integer.parseInt(getSequencePool().getId());
		getSequencePool().freeID(String.valueOf(currentSequenceId));

		TransmissionObject transmission = container.transmissionObject;

		transmission.setSequenceID(currentSequenceId);

		WriteMode[] writeModes = container.writeModes;
		// Sorting is needed because binarySearch gives defined results only on a sorted array. It
		// sorts the caller's array in place, and when writeModes were passed explicitly to write()
		// that is the caller's own array.
		Arrays.sort(writeModes);

		if (Arrays.binarySearch(writeModes, WriteMode.PROTOCOL) >= 0) {

			// ensures that the protocol is set
			if (protocol == null) {
				throw new IllegalArgumentException("protocol hasn't been set yet.");
			}

			dataPacket.data = protocol.writeObject(transmission);
		}

		// if JSON mode is set, JSON encoding is used
		if (Arrays.binarySearch(writeModes, WriteMode.JSON_PROTOCOL) >= 0) {
			dataPacket.data = JSON_PROTOCOL.writeObject(transmission);
		}

		// something wrong, no data coded
		if (dataPacket.data == null) {
			throw new IllegalArgumentException("a protocol hasn't been specified.");
		}

		// gets the String object if trace is enabled
		String jsonLogging = logger.isTraceEnabled() ? getDataAs(dataPacket.data, LogType.STRING) : null;

		// Managing and writing data to the write buffer
		writeDataPacket(writeByteBuffer, dataPacket, currentSequenceId);

		// The order of these blocks fixes the nesting: the framed protocol packet is compressed
		// first, and the resulting COMPRESSED frame is then encrypted. read() unwraps in reverse,
		// ENCRYPTED outermost, so swapping these blocks would break decoding on the other side.
		if (Arrays.binarySearch(writeModes, WriteMode.COMPRESSED) >= 0) {

			if (compression == null) {
				throw new IllegalArgumentException("compression hasn't been set yet.");
			}

			// Everything currently in writeByteBuffer becomes the inner payload, so the buffer
			// must hold only this message's frame at this point.
			byte[] data = new byte[writeByteBuffer.size()];

			// reading from the List
			for (int i = 0; i < data.length; i++) {
				data[i] = writeByteBuffer.get(i);
			}

			// clearing the buffer
			writeByteBuffer.clear();

			data = compression.compress(data);

			dataPacket = new ATransceiver.DataPacket();
			dataPacket.packetType = Enumerations.MessageType.COMPRESSED;
			dataPacket.data = data;

			// Writes the compressed DataPacket
			writeDataPacket(writeByteBuffer, dataPacket, currentSequenceId);
		}

		if (Arrays.binarySearch(writeModes, WriteMode.ENCRYPTED) >= 0) {

			if (cipher == null) {
				throw new IllegalArgumentException("cipher hasn't been set yet.");
			}

			// Encrypts whatever the buffer holds, which is the compressed frame when COMPRESSED
			// was also requested, or the plain protocol frame otherwise.
			byte[] data = new byte[writeByteBuffer.size()];

			// reading from the List
			for (int i = 0; i < data.length; i++) {
				data[i] = writeByteBuffer.get(i);
			}

			// clearing the buffer
			writeByteBuffer.clear();

			data = cipher.encrypt(data);

			dataPacket = new ATransceiver.DataPacket();
			dataPacket.packetType = Enumerations.MessageType.ENCRYPTED;
			dataPacket.data = data;

			// Writes the encrypted DataPacket
			writeDataPacket(writeByteBuffer, dataPacket, currentSequenceId);
		}

		// writing all bytes to the connector
		int writtenBytes = 0;
		// Loops until the buffer is drained. writeData is expected to remove the bytes it sends
		// from the list; otherwise this loop never ends.
		while (writeByteBuffer.size() > 0) {
			writtenBytes += writeData(writeByteBuffer);
		}

		// if jsonLogging was not set, there won't be a logging
		if (jsonLogging != null) {
			logger.trace(">> Sending data: " + jsonLogging);
		}

		// adding the outgoing bytes to the statistics
		outBytes += writtenBytes;
		// if this was the last one to be sent...
		if (transmission.getObject() == transceiver.getLastObjectToSend()) {
			// mark as shutting down so there wont be any other reading
			markAsShutdownInProgress();

			// sleeping so force disconnecting won't harm reading
			try {
				// Gives the peer time to receive the final packet before the forced disconnect
				// makes reading fail and end the read loop.
				Thread.sleep(2000);
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}

			logger.trace("execute TERMINATE state as soon as possible");
			// force disconnect so reading will fail and terminate
			transceiver.disconnect(true);
		}
	}

	/**
	 * This method will take the next container from the outgoing queue. The data will be encoded / compressed /
	 * encrypted and then written out.
	 *
	 * @throws TransceiverException when something goes wrong, incl. global Error (IO)
	 */
	protected void write() throws TransceiverException {

		// containing the data which is to be sent out
		TransmissionContainer container = null;

		synchronized (outgoing) {
			container = outgoing.poll();
		}

		if (container == null) {
			// break because of a wrong write call
			return;
		}

		writeContainer(container);
	}

	/**
	 * Provide writing the internal DataPacket Object into the given byte buffer.
	 *
	 * @param writeByteBuffer the data buffer
	 * @param dataPacket      What to write into the buffer
	 * @param sequenceId	  The sequence id of the data packet
	 * @return Bytes written
	 * @throws TransceiverException If an error occurred that will make it impossible to continue further operation.
	 */
	protected int writeDataPacket(List<Byte> writeByteBuffer, ATransceiver.DataPacket dataPacket, int sequenceId) throws TransceiverException {

		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			DataOutputStream dout = new DataOutputStream(bout);

			// The type is sent as the enum ordinal and decoded with MessageType.values()[type], so
			// reordering or inserting MessageType constants changes the wire meaning of existing
			// packets.
			dout.writeInt(dataPacket.packetType.ordinal());
			// data length
			dout.writeInt(dataPacket.data.length);

			byte[] header = bout.toByteArray();

			// Tools.getBytes is assumed to yield exactly 4 bytes for an int, matching the 4-byte
			// fields that readDataPacket reads back.
			final byte[] apiRevision = Tools.getBytes(getApiRevision());
			final byte[] sequence = Tools.getBytes(sequenceId);

			bout = new ByteArrayOutputStream();
			dout = new DataOutputStream(bout);
			// Frame layout, all big-endian: one sync byte 0x55, packet type ordinal (4 bytes),
			// payload length (4 bytes), API revision (4 bytes), sequence id (4 bytes), payload. A
			// 10-byte payload therefore gives a 27-byte frame. readDataPacket parses exactly this
			// order, so both sides must change together.
			dout.writeByte(0x55);
			dout.write(header);
			dout.write(apiRevision);
			dout.write(sequence);
			dout.write(dataPacket.data);

			byte[] data = bout.toByteArray();

			// writing to the List
			for (int i = 0; i < data.length; i++) {
				writeByteBuffer.add(data[i]);
			}

			// adding the total amount of bytes
			return data.length;
		} catch (Throwable e) {
			// Any failure, including an unchecked one, is reported as an IO_EXCEPTION
			// TransceiverException.
			throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "Error while writing data to socket output", e);
		}
	}

	/**
	 * Provides reading a DataPacket Object from a byte buffer.
	 *
	 * @param readByteBuffer    The buffer to read from
	 * @param dataPacket        The object which will containing the parsed information
	 * @throws TransceiverException if the packet type is unknown
	 */
	protected void readDataPacket(List<Byte> readByteBuffer, ATransceiver.DataPacket dataPacket) throws TransceiverException {

		int start = 0;

		byte[] sync = new byte[1];
		byte[] header = new byte[8];
		byte[] apiRevision = new byte[4];
		byte[] sequence = new byte[4];

		// The whole buffer is copied on every call, so this copy costs time in proportion to the
		// bytes still buffered.
		byte[] data = new byte[readByteBuffer.size()];

		// reading from the List
		for (int i = 0; i < data.length; i++) {
			data[i] = readByteBuffer.get(i);
		}

		// Bytes before the first 0x55 are discarded in this local copy. readByteBuffer is only
		// rewritten once a full packet is parsed, so on an early return it stays untouched and
		// parsing restarts from the start next time.
		data = filterOutSyncByte(sync, data);

		if (data == null) {
			// No sync byte was found: dataPacket is left unchanged. Callers can tell an incomplete
			// packet only because dataPacket.data still refers to its old array.
			return;
		}

		data = filterOut(header, data);

		// if not enough data is available
		if (data == null) {
			return;
		}

		data = filterOut(apiRevision, data);

		if (data == null) {
			return;
		}

		data = filterOut(sequence, data);

		if (data == null) {
			return;
		}

		start = 0;

		// Big-endian reassembly of the two 4-byte header ints, matching DataOutputStream.writeInt
		// in writeDataPacket.
		int type = (header[start++] & 0xff) << 24 | (header[start++] & 0xff) << 16 | (header[start++] & 0xff) << 8 | (header[start++] & 0xff);

		// data length
		int length = (header[start++] & 0xff) << 24 | (header[start++] & 0xff) << 16 | (header[start++] & 0xff) << 8 | (header[start++] & 0xff);

		// a negative content length can not belong to a valid packet
		if (length < 0) {
			throw new UnknownMessageException();
		}

		// stops this method if the whole content length is not available
		if (data.length < length) {
			// A truncated payload returns without consuming anything, so the caller waits for more
			// bytes.
			return;
		}

		byte[] tmpData = new byte[length];

		data = filterOut(tmpData, data);

		// parsing the values to the DataPacket
		try {
			// An out-of-range ordinal surfaces as UnknownMessageException. This assignment comes
			// first, so a bad type leaves dataPacket's other fields unchanged.
			dataPacket.packetType = Enumerations.MessageType.values()[type];
			dataPacket.data = tmpData;
			dataPacket.sequence = Tools.byteArrayToInt(sequence);
			dataPacket.apiRevision = Tools.byteArrayToInt(apiRevision);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new UnknownMessageException();
		}

		// clearing the original buffer
		readByteBuffer.clear();

		// adding the rest again
		for (int i = 0; i < data.length; i++) {
			readByteBuffer.add(data[i]);
		}
	}

	/**
	 * @return the user package api revision
	 */
	protected int getApiRevision() {
		// Zero means "not yet loaded", so a real revision of 0 would be fetched from the connector
		// again on every call.
		if (apiRevision == 0) {
			apiRevision = connector.getApiVersion().getApiRevision();
		}
		return apiRevision;
	}

	@Override
	public List<Byte> asByteList(byte[] data) {
		List<Byte> bytes = new ArrayList<>();
		if (data == null) {
			return bytes;
		}
		for (int i = 0; i < data.length; i++) {
			bytes.add(data[i]);
		}
		return bytes;
	}

	/**
	 * This method will be called, if enough data is available. Compressed or encrypted packets are unwrapped and
	 * this method calls itself recursively on the inner packet.
	 *
	 * @param dataPacket   the datapacket containing the message
	 * @param wasEncrypted indicates whether the original data-packet was encrypted
	 * @return {@link TransmissionObject}
	 * @throws TransceiverException if an erroneous status message was received or the message could not be parsed.
	 */

	protected TransmissionObject read(ATransceiver.DataPacket dataPacket, boolean wasEncrypted) throws TransceiverException {

		TransmissionObject transmissionObject = null;

		switch (dataPacket.packetType) {
			case COMPRESSED:
				// this kind of message has been compressed

				// throws an exception, if there has been none given during initialization
				if (compression == null) {
					throw new UnknownCompressionException();
				}

				byte[] compressedData = dataPacket.data;
				byte[] decompressed = compression.decompress(compressedData);

				// parsing the inner packet from the decompressed bytes
				List<Byte> packetBytes = this.asByteList(decompressed);
				// The same dataPacket object is refilled with the inner frame. Since the inner
				// packet is parsed from a fresh list, it is complete only if data now points to a
				// new array, which the check below relies on.
				readDataPacket(packetBytes, dataPacket);

				// the inner packet has to be complete
				if (dataPacket.data == compressedData) {
					throw new UnknownMessageException();
				}

				transmissionObject = read(dataPacket, wasEncrypted);
				break;
			case ENCRYPTED:
				// this kind of message has been encrypted

				// throws an exception, if there has been none given during initialization
				if (cipher == null) {
					throw new UnknownEncryptionException();
				}

				byte[] encryptedData = dataPacket.data;
				byte[] decrypted = cipher.decrypt(encryptedData);

				if (decrypted == null) {
					throw new CipherException("Unable to decrypt message");
				}

				packetBytes = this.asByteList(decrypted);
				readDataPacket(packetBytes, dataPacket);

				// the inner packet has to be complete
				if (dataPacket.data == encryptedData) {
					throw new UnknownMessageException();
				}

				// Passing true lets the inner PROTOCOL packet pass the cipher check. Compressed
				// layers pass the flag through, so encrypted then compressed is still accepted.
				transmissionObject = read(dataPacket, true);
				break;
			case PROTOCOL:
				// a Protocol has been sent

				// if cipher is not null, the message has been transmitted improperly.
				if (cipher != null && !wasEncrypted) {
					throw new CipherException("Packet not parsed because of missing encryption");
				}

				if (protocol == null) {
					throw new UnknownProtocolException();
				}

				// if trace is enabled, the String containing the data will
				// be generated and logged

				if (logger.isTraceEnabled()) {

					logger.trace("<< Reading data: " + getDataAs(dataPacket.data, LogType.STRING));
				}

				if (isVerifyPacketApiRevision() && dataPacket.apiRevision != getApiRevision()) {
					throw new TransceiverException(Enumerations.ErrorType.UNSUPPORTED_API_VERSION, "Requested ApiRevision is not supported.");
				}

				transmissionObject = protocol.readObject(dataPacket.data);

				transmissionObject.setObject(transmissionObject.getObject());

				if (logger.isWarnEnabled() && transmissionObject.getObject() instanceof NotParsableObject) {
					logger.warn(transmissionObject.getObject().toString());
				}

				// The sequence is checked before expectedSequence advances. With verification off
				// the counter still advances, so turning it on later compares against the count of
				// packets received so far.
				if (isVerifyPacketSequence()) {
					if (transmissionObject.getSequenceID() != expectedSequence) {
						throw new TransceiverException(Enumerations.ErrorType.UNEXPECTED_SEQUENCE, "Sequence received is out of order.");
					}
				}

				// the expected sequence advances with every received packet
				synchronized (this) {
					// Wraps from Integer.MAX_VALUE to 1, not 0, because the increment follows the
					// reset.
					if (expectedSequence == Integer.MAX_VALUE) {
						expectedSequence = 0;
					}
					++expectedSequence;
				}

				break;
			case ERROR:
				// if an error has been sent

				// error description
				String errorMessage;

				// the fatal error ID
				int errorType = 0;

				try {
					// generating the input stream
					ByteArrayInputStream bin = new ByteArrayInputStream(dataPacket.data);
					DataInputStream dataInputStream = new DataInputStream(bin);

					// reading the error ID
					errorType = dataInputStream.readInt();

					errorMessage = Tools.readString(dataInputStream);
				} catch (Throwable e) {
					errorMessage = "Unable to parse error message from client";
				}

				errorMessage = MessageFormat.format("Received error message: type = {0}, message = {1}",
						errorType, errorMessage);

				logger.error(errorMessage);

				FailResult failResult = new FailResult(errorMessage);

				// An ERROR packet never yields a TransmissionObject; it always ends in
				// RemoteException.
				throw new RemoteException(failResult);

			default:
				throw new UnknownMessageException();
		}

		return transmissionObject;
	}

	/**
	 * Filter the first empty.length bytes out of data and return the rest. After this, empty contains the first
	 * empty.length bytes of data. If data is shorter than empty, empty will not be filled and null returned.
	 *
	 * @param empty the byte array to be filtered out and filled
	 * @param data  input data
	 * @return the rest of the input data if data.length >= empty.length, otherwise null
	 */
	protected byte[] filterOut(byte[] empty, byte[] data) {

		if (empty == null) {
			throw new IllegalArgumentException("byte array to be read into must not be null");
		}

		// Too little data returns null and leaves empty unfilled, so callers must check for null
		// before using empty.
		if (data.length < empty.length) {
			return null;
		}

		int j = 0;
		byte[] rest = new byte[data.length - empty.length];

		for (int i = 0; i < data.length; i++) {

			// filling the empty array first
			if (i < empty.length) {
				empty[i] = data[i];
			} else {
				// building the rest of the array
				rest[j] = data[i];
				j++;
			}
		}

		return rest;
	}

	/**
	 * Delete every byte until the sync-Byte (which is 0x55)
	 *
	 * @param sync  - sync byte buffer
	 * @param data  - data to be filtered
	 * @return the data following the sync byte, or null if no sync byte was found
	 **/
	protected byte[] filterOutSyncByte(byte[] sync, byte[] data) {

		// sync byte must be one byte
		if (sync == null || sync.length != 1) {
			throw new IllegalArgumentException("Sync Byte must be 1 Byte long");
		}

		int index = -1;

		for (int i = 0; i < data.length; i++) {
			if (data[i] == 0x55) {
				index = i;
				sync[0] = data[i];
				break;
			}
		}

		if (index == -1) {
			return null;
		}

		int n = data.length - (index + 1);
		byte[] rest = new byte[n];

		int j = 0;
		for (int i = index + 1; i < data.length; i++) {
			rest[j] = data[i];
			j++;
		}

		return rest;
	}

	/**
	 * The ChannelHandler might not call {@link #write()} or read anymore
	 */
	@Override
	public void markAsShutdownInProgress() {
		this.shutdownInProgress = true;
	}

	/**
	 * Since the transceiver might be terminated, this Channel shuts down too
	 */
	protected boolean shutdownInProgress;

	/**
	 * Creates and sends a new data packet with MessageType ERROR describing the given error.
	 *
	 * @param e               the error
	 * @param endCommunication determines whether communication should be aborted after sending the error message
	 */
	protected synchronized void sendErrorData(Throwable e, boolean endCommunication) {
		// something went wrong while writing sth. to the socket

		if (shutdownInProgress) {
			// don't send anything if transceiver is about to shut down
			return;
		}

		// Clearing the read buffer drops any partly received data, so reading resumes fresh after
		// an error.
		readByteBuffer.clear();

		// directly sending an error packet with the given error type code
		String errorMessage = e.getMessage();
		if (errorMessage == null) {

			// if missing, the first available cause message will be taken
			Throwable throwable = e.getCause();
			// Takes the first non-null message down the cause chain; errorMessage can still be
			// null if none has one.
			while (throwable != null && errorMessage == null) {
				errorMessage = throwable.getMessage();
				throwable = throwable.getCause();
			}
		}
		if (e instanceof TransceiverException) {

			TransceiverException ex = (TransceiverException) e;

			if ((errorMessage == null) || (errorMessage.length() == 0)) {
				errorMessage = ex.getErrorType().toString();
			} else {
				errorMessage = ex.getErrorType().toString() + ": " + errorMessage;
			}
		}

		// default error type
		int errortype = 0;

		// preparing special errors
		if (e instanceof CipherException) {
			errortype = 1;
		} else if (e instanceof CompressionException) {
			errortype = 2;
		} else if (e instanceof ProtocolException) {
			errortype = 3;
		}

		try {
			// creating a new ErrorData Object
			ATransceiver.ErrorData errorData = new ATransceiver.ErrorData(errortype, errorMessage);

			// creating a new DataPacket Object
			ATransceiver.DataPacket errorPacket = new ATransceiver.DataPacket();

			// sets the MessageType as ERROR
			errorPacket.packetType = Enumerations.MessageType.ERROR;

			// reading the bytes from the ErrorData Object
			errorPacket.data = errorData.toByteArray();

			// List containing the data
			List<Byte> errorBytes = new ArrayList<>();

			// The id is freed only after a successful writeDataPacket; an exception there skips
			// freeID.
			final int seqID = Integer.parseInt(getSequencePool().getId());

			writeDataPacket(errorBytes, errorPacket, seqID);

			getSequencePool().freeID(String.valueOf(seqID));

			// writing the data out
			int writtenBytes = 0;
			while (errorBytes.size() > 0) {
				writtenBytes += writeData(errorBytes);
			}

			// adding the used bytes to the statistics
			outBytes += writtenBytes;
		} catch (Throwable t) {

			logger.error(t.getMessage(), t);

			// A failure while sending the error replaces the original error and always ends the
			// communication.
			e = t;
			endCommunication = true;

		}
		if (endCommunication) {

			// writes something to console and kills the entire communication
			System.err.println(MessageFormat.format("Critical error; shutting down communication {0}", e));
			// Runs even when shutdownInProgress became set during this call, because that flag is
			// only checked on entry.
			transceiver.exit();
		}
	}

	@Override
	public boolean isVerifyPacketSequence() {
		return verifyPacketSequence;
	}

	@Override
	public void setVerifyPacketSequence(boolean verifyPacketSequence) {
		this.verifyPacketSequence = verifyPacketSequence;
	}

	@Override
	public boolean isVerifyPacketApiRevision() {
		return verifyPacketApiRevision;
	}

	@Override
	public void setVerifyPacketApiRevision(boolean verifyPacketApiRevision) {
		this.verifyPacketApiRevision = verifyPacketApiRevision;
	}

	public int getExpectedSequence() {
		return expectedSequence;
	}

	public int getCurrentSequenceId() {
		return currentSequenceId;
	}
}
