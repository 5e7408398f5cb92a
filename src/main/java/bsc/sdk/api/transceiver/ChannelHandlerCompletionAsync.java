/*
 * Reads a socket channel through CompletionHandler callbacks and writes to it with blocking
 * Futures, turning framed bytes into transmissions for the transceiver. A READ operation starts
 * the first read, with an empty ByteArrayOutputStream as the attachment. Each completed callback
 * appends the received bytes to it, extracts every complete frame, and only then issues the next
 * read with the same attachment, so the reads form one chain. A frame is one sync byte, a
 * big-endian type and payload length of 4 bytes each, a 4-byte API revision, a 4-byte sequence,
 * and then the payload. Fatal errors end the chain; other errors let parsing and reading resume.
 */
package bsc.sdk.api.transceiver;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.transceiver.UnknownMessageException;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.tools.Tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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

/**
 * Asynchronous channel handler using a {@link java.nio.channels.CompletionHandler}. Once started, reading continues
 * from within the completion callback.
 */
public class ChannelHandlerCompletionAsync extends AChannelHandler
        implements java.nio.channels.CompletionHandler<Integer, ByteArrayOutputStream> {
    private static Logger logger = LoggerFactory.getLogger(ChannelHandlerCompletionAsync.class);

    private AsynchronousSocketChannel clientChannel;

    /**
     * Capacity of the reusable read buffer, and so the most bytes one callback delivers.
     */
    private static final int PAGE_SIZE = 4096;
    /**
     * Indices into the pair returned by analyzeTypeAndLength.
     */
    private static final int GET_TYPE = 0;
    private static final int GET_LENGTH = 1;
    private static final int SYNC_SIZE = 1;
    private static final int TYPE_LENGTH_SIZE = 8;
    private static final int API_REVISION_SIZE = 4;
    private static final int SEQUENCE_SIZE = 4;
    /**
     * 1 + 8 + 4 + 4 = 17 bytes precede every payload.
     */
    private static final int HEADER_SIZE = SYNC_SIZE + TYPE_LENGTH_SIZE + API_REVISION_SIZE + SEQUENCE_SIZE;

    private ByteBuffer buffer;

    public ChannelHandlerCompletionAsync(AsynchronousSocketChannel channel, ExecutorService executorService) {
        this.buffer = ByteBuffer.allocate(PAGE_SIZE);
        this.clientChannel = channel;
        this.protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
        this.executorService = executorService;
    }

    @Override
    public void run() {
        // poll the oldest operation
        Op currentOp;
        synchronized (this.ops) {
            currentOp = this.ops.poll();
            if (currentOp == null) {
                return;
            }
        }

        switch (currentOp) {
            case READ:
                try {
                    ByteArrayOutputStream internalBuffer = new ByteArrayOutputStream();
                    // Starts the read chain. READ is not re-queued, because completed issues each
                    // following read itself.
                    this.clientChannel.read(this.buffer, internalBuffer, this);
                } catch (Throwable e) {
                    TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION,
                            "io error during reading from channel", e);
                    sendErrorData(t, true);
                    return;
                }
                break;
            case WRITE:
                synchronized (this.writeByteBuffer) {
                    try {
                        this.write();
                    } catch (Throwable t) {
                        sendErrorData(t, true);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void closeChannel() {
        try {
            this.clientChannel.close();
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public int writeData(List<Byte> writeByteBuffer) throws TransceiverException {
        // transfer list into array
        if (writeByteBuffer.size() < 1) {
            return 0;
        }
        byte[] message = new byte[writeByteBuffer.size()];
        for (int i = 0; i < message.length; i++) {
            message[i] = writeByteBuffer.get(i);
        }

        int writtenBytes = 0;
        try {
            // send it async
            ByteBuffer buffer = ByteBuffer.wrap(message);
            Future<Integer> result = this.clientChannel.write(buffer);
            writtenBytes = result.get();
            // clear the buffer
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
     * Splits the 8-byte header into two big-endian ints: bytes 00 00 00 02 00 00 01 00 give type 2
     * and length 256. A first length byte of 0x80 or above gives a negative length, which the
     * caller rejects.
     */
    private int[] analyzeTypeAndLength(byte[] typeAndLength) {
        if (typeAndLength == null || typeAndLength.length != TYPE_LENGTH_SIZE) {
            throw new IllegalArgumentException("Header is not the correct size ("
                    + TYPE_LENGTH_SIZE + " bytes) or 'null'");
        }

        int start = 0;
        int type = ((typeAndLength[start++] & 0xFF) << 24)
                | ((typeAndLength[start++] & 0xFF) << 16)
                | ((typeAndLength[start++] & 0xFF) << 8)
                |  (typeAndLength[start++] & 0xFF);
        int length = (((typeAndLength[start++]) & 0xFF) << 24)
                | (((typeAndLength[start++]) & 0xFF) << 16)
                | (((typeAndLength[start++]) & 0xFF) << 8)
                | ((typeAndLength[start++]) & 0xFF);
        return new int[]{type, length};
    }

    /**
     * The type serves as an ordinal of MessageType, so any value outside 0 to values().length - 1,
     * negative ones included, is reported as UnknownMessageException. The transmission is queued
     * before the transceiver is scheduled.
     */
    private void buildDataPacket(byte[] data, int type, byte[] apiRevision, byte[] sequence) throws Throwable {
        try {
            // assemble the data packet from the parsed message parts
            ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
            dataPacket.packetType = Enumerations.MessageType.values()[type];
            dataPacket.data = data;
            dataPacket.sequence = Tools.byteArrayToInt(sequence);
            dataPacket.apiRevision = Tools.byteArrayToInt(apiRevision);
            TransmissionObject transmission = this.read(dataPacket, false);
            // save the transmission to the incoming queue and proceed it through the transceiver
            synchronized (this.incoming) {
                this.incoming.offer(transmission);
                // let the transceiver process the incoming transmission
                synchronized (this.executorService) {
                    this.executorService.execute(this.transceiver);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new UnknownMessageException();
        }
    }

    /**
     * result is the number of bytes the read placed in buffer, or -1 at end of stream. flip
     * exposes those bytes, they are appended to the attachment, and complete frames are parsed;
     * the next read is issued only after that, so the buffer is never refilled while it is being
     * drained.
     */
    @Override
    public void completed(Integer result, ByteArrayOutputStream attachment) {
        try {
            // get the read data
            this.buffer.flip();
            int nBytes = result;
            if (nBytes == -1) {
                throw new TransceiverException(Enumerations.ErrorType.END_OF_STREAM_REACHED, "received -1");
            }
            this.inBytes += nBytes;

            // read the available data and save them
            byte[] remainingIO = new byte[this.buffer.remaining()];
            this.buffer.get(remainingIO);
            attachment.write(remainingIO);
            // Resets the position to 0, so the next read fills the buffer from the start.
            this.buffer.clear();

            // parse the available 'complete' messages
            checkForCompletedMessages(attachment);

            // continue to read
            this.clientChannel.read(this.buffer, attachment, this);
        } catch (Throwable t) {
            // fatal error types end the communication
            boolean endCommunication = false;
            // The nine listed types are fatal. Every other Throwable, including a
            // TransceiverException of another type, is reported as non-fatal.
            if (t instanceof TransceiverException) {
                bsc.sdk.api.exception.TransceiverException ex = (TransceiverException) t;
                Enumerations.ErrorType type = ex.getErrorType();
                if (type == Enumerations.ErrorType.UNEXPECTED_SEQUENCE ||
                        type == Enumerations.ErrorType.CIPHER_FAILED ||
                        type == Enumerations.ErrorType.UNKNOWN_ENCRYPTION ||
                        type == Enumerations.ErrorType.COMPRESSION_FAILED ||
                        type == Enumerations.ErrorType.UNKNOWN_COMPRESSION ||
                        type == Enumerations.ErrorType.UNSUPPORTED_API_VERSION ||
                        type == Enumerations.ErrorType.END_OF_STREAM_REACHED ||
                        type == Enumerations.ErrorType.UNKNOWN_PROTOCOL ||
                        type == Enumerations.ErrorType.PROTOCOL_FAILED) {
                                endCommunication = true;
                }
            }

            // A fatal error drops buffered data; otherwise the messages that follow are still parsed.
            this.buffer.clear();
            // A fatal error drops the buffered bytes and starts no further read. When a non-fatal
            // error came from buildDataPacket, its frame had already been removed from the
            // attachment, so resuming skips just that frame.
            if (endCommunication) {
                attachment.reset();
            }
            sendErrorData(t, endCommunication);
            if (!endCommunication) {
                // continue with the buffered messages and reading after a non-fatal error
                if (t instanceof TransceiverException) {
                    // The buffer was just cleared, so the flip inside completed yields an empty
                    // range. Nothing is appended and 0 is added to inBytes; the call only reparses
                    // the remaining frames and then reads again.
                    completed(0, attachment);
                } else {
                    try {
                        // Other Throwables skip reparsing and only restart reading. If even that
                        // read cannot start, failed reports a fatal IO error.
                        this.clientChannel.read(this.buffer, attachment, this);
                    } catch (Throwable e) {
                        failed(e, attachment);
                    }
                }
            }
        }
    }

    /**
     * No new read is issued here, so the chain stops and the error ends the communication.
     */
    @Override
    public void failed(Throwable exc, ByteArrayOutputStream attachment) {
        TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION,
                "io error during reading from channel", exc);
        sendErrorData(t, true);
    }

    /**
     * Takes one frame off the front of the attachment per call, then recurses. An incomplete tail
     * stays in the attachment for the next completed call.
     */
    private void checkForCompletedMessages(ByteArrayOutputStream attachment) throws Throwable {
        // no need to synchronize, because there should be only one thread calling this method
        ByteArrayInputStream bais = new ByteArrayInputStream(attachment.toByteArray());
        // Fewer than 9 bytes cannot hold the sync byte and the type/length header, so parsing
        // waits for more data. The sync byte is read and skipped.
        if (bais.available() >= (SYNC_SIZE + TYPE_LENGTH_SIZE)) {
            // read the sync byte and the type/length header
            byte[] sync = new byte[SYNC_SIZE];
            byte[] header = new byte[TYPE_LENGTH_SIZE];
            bais.read(sync);
            bais.read(header);
            int[] analysis = analyzeTypeAndLength(header);
            int type = analysis[GET_TYPE];
            int length = analysis[GET_LENGTH];
            // A negative length cannot describe a frame and is fatal.
            if (length < 0) {
                throw new TransceiverException(Enumerations.ErrorType.PROTOCOL_FAILED,
                        "invalid message length: " + length);
            }

            // check if all data is available
            if (length <= bais.available() - TYPE_LENGTH_SIZE) {
                // read the missing data
                byte[] apiRevision = new byte[API_REVISION_SIZE];
                // The check above counts the 8 revision and sequence bytes that come before the
                // payload. With 30 bytes buffered, 21 remain after the first 9, and a length of 10
                // passes because 10 <= 21 - 8; the last 3 bytes then stay for the next frame.
                byte[] sequence = new byte[SEQUENCE_SIZE];
                bais.read(apiRevision);
                bais.read(sequence);
                byte[] data = new byte[length];
                bais.read(data);

                // note the 'not' processed data
                byte[] remaining = new byte[bais.available()];
                bais.read(remaining);

                // remove all cached data
                bais.reset();
                // The attachment keeps only the unread tail before the frame is processed, so a
                // frame whose processing throws is never parsed again.
                attachment.reset();
                // write the remaining data to the stream
                attachment.write(remaining);

                // process the complete message
                buildDataPacket(data, type, apiRevision, sequence);
                // parse the available 'complete' messages
                checkForCompletedMessages(attachment);
            }
        }
    }

    /**
     * Returns null when no channel is set, the address is missing or is not an InetSocketAddress,
     * or the lookup throws an IOException, which is logged.
     */
    @Override
    public InetSocketAddress getRemoteAddress() {
        if (this.clientChannel != null) {
            try {
                SocketAddress sa = this.clientChannel.getRemoteAddress();
                if (!(sa instanceof InetSocketAddress)) {
                    return null;
                }
                return (InetSocketAddress) sa;
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        }
        return null;
    }
}
