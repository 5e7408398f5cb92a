/*
 * Converts transmission objects to and from framed bytes on a channel, and runs the queued reads
 * and writes on an executor. Callers queue outgoing objects with write, which also queues a WRITE
 * op and submits this Runnable; start queues a READ op the same way, and received objects are
 * picked from the incoming queue. Each outgoing object is encoded into a frame: sync byte 85, type
 * and length ints, api revision, sequence id, then payload. Compression and then encryption each
 * wrap the whole previous frame inside a new frame. On the read side, readDataPacket cuts one
 * frame from a byte list, and read unwraps nested frames recursively until it reaches a protocol
 * or error frame.
 */
package bsc.sdk.api.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.NotParsableObject;
import bsc.api.transport.result.FailResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.idpool.IdPool;
import bsc.sdk.api.application.idpool.IdPoolSettings;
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
import bsc.sdk.api.notification.INotification;
import bsc.sdk.api.notification.state.ConnectionStatus;
import bsc.sdk.api.notification.transceiver.error.CriticalTransportError;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.manager.SessionIdentifier;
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
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles data interchange. Factors out basic communication logic, i.e. transforming data between transport objects &lt;-&gt; network.
 * Note, that special care must be taken, when modifying shared state by the run method!
 */
public abstract class AChannelHandler implements Runnable, ChannelWorker {

    private static Logger logger = LoggerFactory.getLogger(AChannelHandler.class);
    /**
     * Prefix of the id pool name; getSequencePool appends the transceiver ID, so each transceiver
     * gets its own sequence pool.
     */
    public static final String IDPOOL_PREFIX = "ChannelHandlerSeq_";

    /*
     * WARNING: always think twice before changing config variables!
     */
    protected boolean verifyPacketSequence = false;
    /**
     * When true, read rejects protocol packets whose api revision differs from getApiRevision();
     * verifyPacketSequence likewise rejects sequence IDs that differ from expectedSequence.
     */
    protected boolean verifyPacketApiRevision = false;
    /**
     * Runs this handler; start and write each submit one execution per requested op.
     */
    protected ExecutorService executorService;
    protected ATransceiver transceiver;
    /**
     * Raw received bytes. readDataPacket replaces their contents with the bytes left after one
     * complete frame, and sendErrorData empties them.
     */
    protected List<Byte> readByteBuffer = new ArrayList<Byte>();
    /**
     * Staging list for outgoing frames; writeContainer builds the final, possibly wrapped, frame
     * here and drains it through writeData.
     */
    protected List<Byte> writeByteBuffer = new ArrayList<Byte>();
    protected ICipher cipher;
    protected ICompression compression;
    protected IProtocol protocol;
    /**
     * Defaults until initialize copies the session's settings; write derives its default write
     * modes from these three values.
     */
    protected Enumerations.EncryptionType encryptionType = Enumerations.EncryptionType.NONE;
    protected Enumerations.CompressionType compressionType = Enumerations.CompressionType.NONE;
    protected Enumerations.ProtocolType protocolType = Enumerations.ProtocolType.JSON;


    /**
     * Selects how getDataAs renders a payload for trace logging.
     */
    protected enum LogType {
        STRING, HEX;
    }
    /*
     * transfer statistics
     */
    protected long inBytes = 0L;
    /**
     * Counters reported by printStatistics; outBytes is the sum of writeData's return values in
     * writeContainer and sendErrorData.
     */
    protected long outBytes = 0L;
    /**
     * Kinds of work requested from the run logic; start queues one READ and each write call queues
     * one WRITE.
     */
    protected enum Op {
        READ, WRITE;
    }
    protected ConcurrentLinkedQueue<Op> ops = new ConcurrentLinkedQueue<Op>();
    /**
     * Created lazily by getSequencePool, which needs the transceiver to be set first.
     */
    private IdPool sequencePool;

    /**
     * Cached result of getApiRevision; 0 means not loaded yet.
     */
    protected int apiRevision = 0;
    protected int expectedSequence = 1; //minimum sequence id is 1
    /**
     * Sequence ID of the last container written, exposed through getCurrentSequenceId.
     */
    private int currentSequenceId = 0;

    /**
     * Set by markAsShutdownInProgress; once true, sendErrorData returns without sending anything.
     */
    protected boolean shutdownInProgress;

    /*
     * Incoming queue
     */
    protected ConcurrentLinkedQueue<TransmissionObject> incoming = new ConcurrentLinkedQueue<TransmissionObject>();

     /**
      * Pairs an outgoing object with the write modes chosen when it was queued, so the modes come
      * from the settings at write time.
      */
     protected class TransmissionContainer {
        protected TransmissionObject transmissionObject;
        protected WriteMode[] writeModes;
    }

    /**
     * Filled by write(TransmissionObject, WriteMode...) and drained one container at a time by
     * write(); both lock on the queue itself.
     */
    protected ConcurrentLinkedQueue<TransmissionContainer> outgoing = new ConcurrentLinkedQueue<TransmissionContainer>();

    /**
     * Fixed JSON protocol used for WriteMode.JSON_PROTOCOL, independent of the session's protocol.
     */
    protected final IProtocol JSON_PROTOCOL = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);

    @Override
    public ExecutorService getExecutorService() {
        return executorService;
    }

    @Override
    public void setTransceiver(ATransceiver transceiver) {
        this.transceiver = Objects.requireNonNull(transceiver, "Transceiver must not be null!");
    }

    @Override
    public TransmissionObject nextIncomingTransmission() {
        TransmissionObject transmission;

        // Locking on the queue keeps this poll from interleaving with the scan-and-remove in the
        // ID-based overload.
        synchronized (incoming) {

            transmission = incoming.poll();
        }
        return transmission;
    }

    /**
     * Returns and removes the first queued transmission whose ID equals transmissionID, or null if
     * none matches; other entries keep their order.
     */
    public TransmissionObject nextIncomingTransmission(final String transmissionID) {
        TransmissionObject transmissionObject = null;

        synchronized (incoming) {
            for (TransmissionObject t : incoming) {
                if (t.getID().equals(transmissionID)) {
                    transmissionObject = t;
                    break;
                }
            }
            if (transmissionObject != null)
                incoming.remove(transmissionObject);

            return transmissionObject;
        }
    }

    @Override
    public void initialize(final SessionIdentifier currentSessionID) throws CipherException {
        // Session settings are copied into fields here, so later writes choose their default modes
        // from them.
        final ISession session = currentSessionID.getObjectInstance();
        encryptionType = session.getEncryptionType();
        compressionType = session.getCompressionType();
        protocolType = session.getProtocolType();

        this.protocol = ProtocolFactory.newInstance(protocolType);
        this.cipher = CipherFactory.createNewInstance(encryptionType);

        final byte[] sharedSecret = session.getSharedSecret();
        // The shared secret is only applied when the factory returns a cipher; with a null cipher,
        // read accepts unencrypted protocol packets.
        if (cipher != null) {
            cipher.setShared(sharedSecret);
        }
        this.compression = CompressionFactory.createNewInstance(compressionType);
    }

    @Override
    public IProtocol getProtocol() {
        return protocol;
    }

    @Override
    public void setProtocol(final IProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public ICompression getCompression() {
        return compression;
    }

    @Override
    public void setCompression(final ICompression compression) {
        this.compression = compression;
    }

    @Override
    public ICipher getCipher() {
        return cipher;
    }

    @Override
    public void setCipher(final ICipher cipher) {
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

    @Override
    public void printStatistics() {

        logger.trace("#####################################");
        // Needs the transceiver to be set, since its ID labels the output.
        logger.trace(transceiver.getTransceiverID() + " statistics:");
        logger.trace("Out: " + outBytes + " Bytes");
        logger.trace("In: " + inBytes + " Bytes");
        logger.trace("All: " + (inBytes + outBytes) + " Bytes");
        logger.trace("#####################################");
    }

    @Override
    public void start() {
        // The op is queued before the executor submission, so it is already present when the task
        // starts.
        synchronized (ops) {
            ops.offer(Op.READ);
        }

        synchronized (executorService) {
            executorService.execute(this);
        }
    }

    @Override
    public void write(final TransmissionObject transmission, final WriteMode... writeModes) {

        // queue the message and modes
        synchronized (outgoing) {
            final TransmissionContainer container = new TransmissionContainer();
            container.transmissionObject = transmission;

            // Without explicit modes, the modes follow the session: PROTOCOL whenever a protocol
            // type exists, plus ENCRYPTED and COMPRESSED when those types are set and not NONE.
            // Example: JSON with compression and no encryption gives [PROTOCOL, COMPRESSED].
            if (writeModes.length == 0) {
                final List<WriteMode> allModes = new ArrayList<>();
                if (protocolType != null) {
                    allModes.add(WriteMode.PROTOCOL);
                }

                if (encryptionType != Enumerations.EncryptionType.NONE && encryptionType != null) {
                    allModes.add(WriteMode.ENCRYPTED);
                }

                if (compressionType != Enumerations.CompressionType.NONE && compressionType != null) {
                    allModes.add(WriteMode.COMPRESSED);
                }

                container.writeModes = allModes.toArray(new WriteMode[0]);
            } else {
                // The caller's array is stored as is; writeContainer later sorts it in place.
                container.writeModes = writeModes;
            }
            outgoing.offer(container);
        }

        // request an op
        synchronized (ops) {
            // One WRITE op and one executor submission follow each queued container.
            ops.offer(Op.WRITE);
        }

        synchronized (executorService) {
            executorService.execute(this);
        }
    }

    /**
     * Renders payloads for trace logs only; the STRING case never throws and returns a fixed
     * message if decoding fails.
     */
    protected String getDataAs(final byte[] data, LogType type) {
        switch (type) {
            case STRING:
                String log;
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

    private IdPool getSequencePool() {
        if (sequencePool == null) {
            // The pool is named after the transceiver ID and uses an integer sequence generator;
            // it is created once and then reused.
            final IdPoolSettings settings = new IdPoolSettings(IDPOOL_PREFIX + transceiver.getTransceiverID(),
                    IdPool.GENERATOR_TYPE.SEQUENCE_INT,
                    0L,
                    "",
                    "",
                    25,
                    "",
                    0
            );
            sequencePool = transceiver.getEnvironment().getIdPoolManager().createNewPool(settings);
        }

        return sequencePool;
    }

    /**
     * writes a queued transmission container to the channel, applying the requested write modes
     * @param container transmission object
     * @throws TransceiverException exception in case of any error
     */
    protected void writeContainer(final TransmissionContainer container) throws TransceiverException {
        // A null container is ignored silently.
        if (container == null)
            return;
        ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
        dataPacket.packetType = Enumerations.MessageType.PROTOCOL;

        // assign a sequence id
        currentSequenceId = Integer.parseInt(getSequencePool().getId());
        getSequencePool().freeID(String.valueOf(currentSequenceId));

        final TransmissionObject transmission = container.transmissionObject;
        transmission.setSequenceID(currentSequenceId);
        final WriteMode[] writeModes = container.writeModes;
        // Sorting is required because the mode checks below use binarySearch, and it reorders the
        // container's array in place. The order of the checks, not the array order, fixes the
        // layering.
        Arrays.sort(writeModes);

        if (Arrays.binarySearch(writeModes, WriteMode.PROTOCOL) >= 0) {
            if (protocol == null) {
                throw new IllegalArgumentException("protocol hasn't been set yet.");
            }
            dataPacket.data = protocol.writeObject(transmission);
        }

        // If both PROTOCOL and JSON_PROTOCOL are requested, the JSON output replaces the session
        // protocol's output.
        if (Arrays.binarySearch(writeModes, WriteMode.JSON_PROTOCOL) >= 0) {
            dataPacket.data = JSON_PROTOCOL.writeObject(transmission);
        }

        // Reached with no payload when the modes name neither protocol, e.g. only COMPRESSED.
        if (dataPacket.data == null) {
            throw new IllegalArgumentException("a protocol hasn't been specified.");
        }

        // Captured before compression and encryption, so the trace shows the readable protocol
        // payload.
        String jsonLogging = logger.isTraceEnabled() ? getDataAs(dataPacket.data, LogType.STRING) : null;
        // Appends the inner PROTOCOL frame to writeByteBuffer.
        writeDataPacket(writeByteBuffer, dataPacket, currentSequenceId);

        // Compression takes the whole inner frame, sync byte and header included, and wraps the
        // compressed bytes in a new COMPRESSED frame; read undoes this by parsing the decompressed
        // bytes as a frame again.
        if (Arrays.binarySearch(writeModes, WriteMode.COMPRESSED) >= 0) {
            if (compression == null) {
                throw new IllegalArgumentException("compression hasn't been set yet.");
            }

            // convert to byte arrays
            byte[] data = new byte[writeByteBuffer.size()];
            for (int i = 0; i < data.length; i++) {
                data[i] = writeByteBuffer.get(i);
            }

            writeByteBuffer.clear();
            data = compression.compress(data);
            dataPacket = new ATransceiver.DataPacket();
            dataPacket.packetType = Enumerations.MessageType.COMPRESSED;
            dataPacket.data = data;
            writeDataPacket(writeByteBuffer, dataPacket, currentSequenceId);
        }

        // Encryption runs after compression, so with both modes the result is
        // ENCRYPTED(COMPRESSED(PROTOCOL)); read peels the layers in that order.
        if (Arrays.binarySearch(writeModes, WriteMode.ENCRYPTED) >= 0) {
            if (cipher == null) {
                throw new IllegalArgumentException("cipher hasn't been set yet.");
            }

            // convert to byte arrays
            byte[] data = new byte[writeByteBuffer.size()];
            for (int i = 0; i < data.length; i++) {
                data[i] = writeByteBuffer.get(i);
            }

            writeByteBuffer.clear();
            data = cipher.encrypt(data);
            dataPacket = new ATransceiver.DataPacket();
            dataPacket.packetType = Enumerations.MessageType.ENCRYPTED;
            dataPacket.data = data;
            writeDataPacket(writeByteBuffer, dataPacket, currentSequenceId);
        }

        // flush the buffer
        int writtenBytes = 0;
        // Loops until the buffer is empty, so writeData has to remove what it sends from the list;
        // its return values are summed as the sent byte count.
        while (writeByteBuffer.size() > 0) {
            writtenBytes += writeData(writeByteBuffer);
        }
        if (jsonLogging != null) {
            logger.trace("(" + transceiver.getTransceiverID() + ") >> Sending data: " + jsonLogging);
        }
        outBytes += writtenBytes;

        // Identity comparison: only the exact object registered as the transceiver's last object
        // triggers the shutdown sequence.
        if (transmission.getObject() == transceiver.getLastObjectToSend()) {
            // finish write
            markAsShutdownInProgress();
            try {
                Thread.sleep(2000L); //wait approx. 2s
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            logger.trace("execute TERMINATE state as soon as possible");
            transceiver.disconnect(true);
        }
    }

    /**
     * Sends at most one queued container per call; an empty queue is a no-op.
     */
    protected void write() throws TransceiverException {
        TransmissionContainer container;
        synchronized (outgoing) {
            container = outgoing.poll(); // don't block
        }
        if (container == null)
            return;

        writeContainer(container);
    }

    /**
     * writes custom packet, e.g. generated by a subclass, to the output stream
     * content sync byte | type (DataPacket) | size (data) | apiRevision | sequence | data
     * @param writeByteBuffer the target list which the bytes are written to.
     * @param dataPacket holds the objects to be written
     * @param sequenceId sequence id written into the packet
     * @return no of bytes written
     * @throws TransceiverException an IO Exception occurred
     */
    protected int writeDataPacket(final List<Byte> writeByteBuffer, final ATransceiver.DataPacket dataPacket, final int sequenceId) throws TransceiverException {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            DataOutputStream dout = new DataOutputStream(bout);

            // The header is two big-endian ints from DataOutputStream: the MessageType ordinal and
            // the payload length. Example: a 10-byte payload gives the length bytes 00 00 00 0A.
            dout.writeInt(dataPacket.packetType.ordinal());
            dout.writeInt(dataPacket.data.length);

            final byte[] header = bout.toByteArray();
            final byte[] apiRevision = Tools.getBytes(getApiRevision());
            final byte[] sequence = Tools.getBytes(sequenceId);

            bout = new ByteArrayOutputStream();
            dout = new DataOutputStream(bout);
            // Sync byte 85 marks the frame start; filterOutSyncByte searches for it on read.
            dout.writeByte(85); // sync byte
            dout.write(header);
            dout.write(apiRevision);
            dout.write(sequence);
            dout.write(dataPacket.data);
            byte[] data = bout.toByteArray();

            // append it to the buffer
            for (int i = 0; i < data.length; i++) {
                // Bytes are appended to whatever the list already holds, so the caller decides
                // whether it starts empty.
                writeByteBuffer.add(data[i]);
            }
            return data.length;
        } catch (Throwable e) {
            throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "Error while writing data to socket output", e);
        }
    }

    /**
     * handles common transport functions.
     * The assigned types will holds all the sequence id, api revision and parsed object.
     * PACKET FORMAT
     * [SYNC] chunk (type, size) chunk (apiRevision)  chunk(sequence) chunk(data)
     *        0: integer type     4: apiRevision       4: sequence     ?: data
     *        4: integer size
     * The type indicates which packet has been pushed to the handler
     * - protocol packet
     * - compressed packet, decompress and pushes it to the handler
     * - enrypted packet, dencrypt it using cipher and pushes it the handler
     *
     * Use case: If 2 protocol message was within the data buffer, the buffer
     * will hold the 2nd protocol.
     * @param readByteBuffer - buffer to read from; receives the leftover bytes.
     * @param dataPacket - DataPacket to be filled by this method.
     * @throws TransceiverException  if the message type is unknown
     */
    protected void readDataPacket(final List<Byte> readByteBuffer, final ATransceiver.DataPacket dataPacket) throws TransceiverException {

        // Field sizes match writeDataPacket: 1 sync byte, 8 header bytes, 4 revision bytes and 4
        // sequence bytes.
        final byte[] sync = new byte[1];
        final byte[] header = new byte[8];
        final byte[] apiRevision = new byte[4];
        final byte[] sequence = new byte[4];

        // convert to byte arrays
        byte[] data = new byte[readByteBuffer.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = readByteBuffer.get(i);
        }

        /*
         * Filter out all data until the SYNC byte will be found.
         * Every read operation checks for the SYNC byte before it continues reading possible data.
         */
        data = filterOutSyncByte(sync, data);
        // Each early return leaves both readByteBuffer and dataPacket untouched, so a partial
        // frame is retried once more bytes arrive; read relies on the unchanged dataPacket.data to
        // detect this case.
        if (data == null)
            return;

        data = filterOut(header, data);
        if (data == null)
            return;

        data = filterOut(apiRevision, data);
        if (data == null)
            return;

        data = filterOut(sequence, data);
        if (data == null)
            return;

        // parse the data type (protocol, compressed, encrypted)
        int start = 0;
        // Big-endian decode. Example: the bytes 00 00 00 02 give type 2, which later indexes
        // MessageType.values().
        final int type = ((header[start++] & 0xFF) << 24) | ((header[start++] & 0xFF) << 16) |
                ((header[start++] & 0xFF) << 8) | ((header[start++] & 0xFF));

        // parse the size
        final int length = ((header[start++] & 0xFF) << 24) | ((header[start++] & 0xFF) << 16) |
                ((header[start++] & 0xFF) << 8) | ((header[start++] & 0xFF));


        // A negative length comes from a header whose top bit is set, and it cannot be a valid
        // size.
        if (length < 0) {
            throw new UnknownMessageException();
        }

        // Example: a header length of 100 with only 60 payload bytes buffered returns here and
        // waits for more data.
        if (data.length < length) // not enough data yet
            return;

        // parse the data
        byte[] tmpData = new byte[length];
        data = filterOut(tmpData, data);

        /*
         * handle unknown message types
         */
        try {
            // An ordinal outside MessageType.values() raises ArrayIndexOutOfBoundsException, which
            // is reported as UnknownMessageException.
            dataPacket.packetType = Enumerations.MessageType.values()[type];
            dataPacket.data = tmpData;

            dataPacket.sequence = Tools.byteArrayToInt(sequence);
            dataPacket.apiRevision = Tools.byteArrayToInt(apiRevision);

        } catch (ArrayIndexOutOfBoundsException e) {
            throw new UnknownMessageException();
        }

        /*
         * write leftover back to the buffer
         */
        readByteBuffer.clear();
        for (int i = 0; i < data.length; i++) {
            readByteBuffer.add(data[i]);
        }
    }

    /**
     * get the api revision of the first configured api version; cached after the first call.
     * @return api Revision
     */
    protected int getApiRevision() {
        // Uses the first configured api version. A configured revision of 0 is looked up again on
        // every call, because 0 marks the cache as empty.
        if (apiRevision == 0) {
            apiRevision = transceiver.getEnvironment().getSettings().getApiVersions().get(0).getApiRevision();
        }
        return apiRevision;
    }

    @Override
    public List<Byte> asByteList(final byte[] data) {
        final List<Byte> bytes = new ArrayList<>();

        if (data == null)
            return bytes;

        for (int i = 0; i < data.length; i++) {
            bytes.add(data[i]);
        }

        return bytes;
    }

    /**
     * reads a TransmissionObject from a data packet.
     * Compressed and encrypted packets are unpacked and read recursively.
     * @param dataPacket - DataPacket holding the 'intended' MessageType and related data content
     * @param wasEncrypted - whether the packet has already been decrypted
     * @return TransmissionObject if everything went fine.
     * @throws TransceiverException Exception while executing the transaction if an error occurs during any action, e.g. IOException
     */
    protected TransmissionObject read(final ATransceiver.DataPacket dataPacket, boolean wasEncrypted) throws TransceiverException {
        // Recursion ends at a PROTOCOL frame, which returns an object, or at an ERROR frame, which
        // always throws.
        switch (dataPacket.packetType) {
            case COMPRESSED: {
                if (compression == null) {
                    throw new UnknownCompressionException();
                }
                final byte[] decompressed = compression.decompress(dataPacket.data);

                final List<Byte> decompressedBytes = asByteList(decompressed);
                // The decompressed bytes are parsed as a full frame into the same dataPacket. If
                // they do not hold a complete frame, dataPacket keeps its old data and the packet
                // is rejected as an unknown message.
                final byte[] compressedData = dataPacket.data;
                readDataPacket(decompressedBytes, dataPacket);
                if (dataPacket.data == compressedData) {
                    throw new UnknownMessageException();
                }
                /*
                 * Don't drop the output, because it might be encrypted
                 */
                return read(dataPacket, wasEncrypted);
            }
            case ENCRYPTED: {
                if (cipher == null) {
                    throw new UnknownEncryptionException();
                }
                final byte[] decrypted = cipher.decrypt(dataPacket.data);

                // A null result from decrypt is treated as a failed decryption.
                if (decrypted == null) {
                    throw new CipherException("Unable to decrypt message");
                }

                final List<Byte> decryptedBytes = asByteList(decrypted);
                final byte[] encryptedData = dataPacket.data;
                readDataPacket(decryptedBytes, dataPacket);
                if (dataPacket.data == encryptedData) {
                    throw new UnknownMessageException();
                }

                // wasEncrypted becomes true here and passes through any further COMPRESSED layer,
                // so ENCRYPTED(COMPRESSED(PROTOCOL)) is accepted.
                return read(dataPacket, true);
            }
            case PROTOCOL: {
                // When a cipher is set, a PROTOCOL frame is only accepted if an ENCRYPTED layer
                // was unwrapped on the way, so plain frames are refused.
                if (cipher != null && !wasEncrypted) {
                    throw new CipherException("Packet not parsed because of missing encryption");
                }

                if (protocol == null) {
                    throw new UnknownProtocolException();
                }

                if (logger.isTraceEnabled()) {
                    logger.trace("(" + transceiver.getTransceiverID() + ") << Reading data: " + getDataAs(dataPacket.data, LogType.STRING));
                }

                // The revision compared is the one from the innermost frame, since readDataPacket
                // overwrote dataPacket at each layer.
                if (isVerifyPacketApiRevision() && dataPacket.apiRevision != getApiRevision()) {
                    throw new TransceiverException(Enumerations.ErrorType.UNSUPPORTED_API_VERSION, "Requested ApiRevision is not supported.");
                }

                final TransmissionObject transmissionObject = protocol.readObject(dataPacket.data);

                // re-assign the parsed object
                transmissionObject.setObject(transmissionObject.getObject());

                // Unparsable payloads still return an object; they are only logged as a warning.
                if (logger.isWarnEnabled() && transmissionObject.getObject() instanceof NotParsableObject) {
                    logger.warn(transmissionObject.getObject().toString());
                }

                // check sequence
                if (isVerifyPacketSequence() && transmissionObject.getSequenceID() != expectedSequence) {
                    throw new TransceiverException(Enumerations.ErrorType.UNEXPECTED_SEQUENCE, "Sequence received is out of order.");
                }
                // expectedSequence advances on every accepted protocol packet, whether or not
                // verification is on. At Integer.MAX_VALUE it resets to 0 and is then incremented,
                // so the next expected value is 1, the minimum ID.
                synchronized (this) {
                    if (expectedSequence == Integer.MAX_VALUE)
                        expectedSequence = 0;

                    expectedSequence++;
                }
                return transmissionObject;
            }
            case ERROR: {
                // The payload is an int type followed by a string read with Tools.readString;
                // errorType stays 0 if the payload cannot be read.
                int errorType = 0;
                String errorMessage;

                try {
                    final ByteArrayInputStream bin = new ByteArrayInputStream(dataPacket.data);
                    final DataInputStream dataInputStream = new DataInputStream(bin);
                    errorType = dataInputStream.readInt();
                    errorMessage = Tools.readString(dataInputStream);
                } catch (Throwable e) {
                    errorMessage = "Unable to parse error message from client";
                }
                errorMessage = MessageFormat.format("Received error message: type = {0}, message = {1}", errorType, errorMessage);
                logger.error(errorMessage);

                final FailResult failResult = new FailResult(errorMessage);
                // Remote errors always end in a RemoteException carrying the formatted message.
                throw new RemoteException(failResult);
            }
        }
        // Reached for message types without a case above.
        throw new UnknownMessageException();
    }

    /**
     * Fills 'empty' with the first empty.length bytes and returns the remaining bytes as a new
     * array, or returns null without touching 'empty' if data is too short. Example: 10 data bytes
     * and an 8-byte target give a 2-byte rest.
     */
    protected byte[] filterOut(final byte[] empty, final byte[] data) {
        if (empty == null) {
            throw new IllegalArgumentException("byte array to be read into must not be null");
        }

        if (data.length < empty.length) // not enough data
            return null;

        int j = 0;
        final byte[] rest = new byte[data.length - empty.length];

        for (int i = 0; i < data.length; i++) {
            if (i < empty.length) {
                empty[i] = data[i];
            } else {
                rest[j] = data[i];
                j++;
            }
        }
        return rest;
    }

    /**
     * @param sync - The SYNC Byte to be searched. Only valid bytes has 1 Byte length.
     * @param data - All data left.
     * @return The rest data after the sync byte, if the sync byte could be found. Otherwise the method returns null
     */
    protected byte[] filterOutSyncByte(final byte[] sync, final byte[] data) {
        if (sync == null || sync.length != 1) {
            throw new IllegalArgumentException("Sync Byte must be 1 Byte long");
        }
        // Example: data {3, 85, 7, 9} stores 85 in sync[0] and returns {7, 9}; the leading 3 is
        // skipped. Only the first 85 in the data counts.
        int index = -1;

        for (int i = 0; i < data.length; i++) {
            if (data[i] == 85) {
                index = i;
                sync[0] = data[i];
                break;
            }
        }

        // no sync byte found
        if (index == -1)
            return null;

        int n = data.length - (index + 1);
        byte[] rest = new byte[n];
        int j = 0;
        for (int i = index + 1; i < data.length; i++) {
            rest[j] = data[i];
            j++;
        }
        return rest;
    }

    @Override
    public void markAsShutdownInProgress() {
        shutdownInProgress = true;
    }

    /**
     * Synchronized on the handler, the same lock that guards expectedSequence in read.
     */
    protected synchronized void sendErrorData(Throwable e, boolean endCommunication) {
        if (shutdownInProgress)
            return;

        // Pending received bytes are discarded, so the next read starts from fresh data.
        readByteBuffer.clear();

        String errorMessage = e.getMessage();

        // Falls back to the first non-null message along the cause chain.
        if (errorMessage == null) {
            Throwable throwable = e.getCause();

            while (throwable != null && errorMessage == null) {
                errorMessage = throwable.getMessage();
                throwable = throwable.getCause();
            }
        }

        logger.error(e.getMessage(), e);
        if (e instanceof TransceiverException) {
            final TransceiverException ex = ((TransceiverException) e);
            // For a TransceiverException, the error type's text is put before the message, or used
            // alone when there is no message.
            if (errorMessage != null && errorMessage.length() != 0) {
                errorMessage = ex.getErrorType().toString() + ": " + errorMessage;
            } else {
                errorMessage = ex.getErrorType().toString();
            }
        }

        // Wire error codes: 1 cipher, 2 compression, 3 protocol, 0 anything else; the checks run
        // in this order.
        int errortype = 0;
        if (e instanceof CipherException) {
            errortype = 1;
        } else if (e instanceof CompressionException) {
            errortype = 2;
        } else if (e instanceof ProtocolException) {
            errortype = 3;
        }

        try {
            final ATransceiver.ErrorData errorData = new ATransceiver.ErrorData(errortype, errorMessage);

            final ATransceiver.DataPacket errorPacket = new ATransceiver.DataPacket();
            errorPacket.packetType = Enumerations.MessageType.ERROR;
            // The error frame is written directly to the channel, without protocol, compression or
            // encryption layers.
            errorPacket.data = errorData.toByteArray();
            final List<Byte> errorBytes = new ArrayList<Byte>();

            final int seqID = Integer.parseInt(getSequencePool().getId());
            writeDataPacket(errorBytes, errorPacket, seqID);
            getSequencePool().freeID(String.valueOf(seqID));

            int writtenBytes = 0;
            while (errorBytes.size() > 0) {
                writtenBytes += writeData(errorBytes);
            }

            outBytes += writtenBytes;
        } catch (Throwable t) {
            logger.error(t.getMessage(), t);
            e = t;
            endCommunication = true;
        }

        // shut down process after sending error data
        if (endCommunication) {
            System.err.println(MessageFormat.format("Critical error; shutting down communication {0}", e));
            transceiver.exit();
            fireNotification(new ConnectionStatus(ConnectionStatus.Status.Rejected, errorMessage));
            fireNotification(new ConnectionStatus(ConnectionStatus.Status.Closed));
            fireNotification(new CriticalTransportError(e));
        }

    }

    /**
     * fires notification on the object bus
     * @param notification object that describes the notification content
     */
    protected void fireNotification(final INotification notification) {
        Environment env = null;

        // Notifications are dropped silently when no transceiver, environment or application is
        // available.
        if (transceiver != null && (env = transceiver.getEnvironment()) != null && env.getApplication() != null) {
            env.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION, notification);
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

    /**
     * Next sequence ID that read expects; starts at 1 and wraps back to 1 after Integer.MAX_VALUE.
     */
    public int getExpectedSequence() {
        return expectedSequence;
    }

    public int getCurrentSequenceId() {
        return currentSequenceId;
    }
}
