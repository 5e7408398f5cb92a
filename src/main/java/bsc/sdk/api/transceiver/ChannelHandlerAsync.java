/*
 * Reads a socket channel by polling Futures, and writes to it with blocking Futures, turning
 * received bytes into transmissions for the transceiver. Each run takes one queued operation. A
 * READ collects the bytes of the last finished 32-byte read into readByteBuffer, tries to decode a
 * packet, starts the next read and queues READ again. A WRITE flushes the pending write bytes.
 * After either operation the handler sleeps 10 ms and resubmits itself, so reading is a polling
 * loop that stops on an error or an empty operation queue.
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

public class ChannelHandlerAsync extends AChannelHandler {
    private static Logger logger = LoggerFactory.getLogger(ChannelHandlerAsync.class);

    private AsynchronousSocketChannel clientChannel;
    /**
     * The single outstanding read: its Future and the buffer it fills. It stays null until the
     * first READ starts a read.
     */
    private FutureBuffer futureBuffer;

    private class FutureBuffer {
        private Future<Integer> future;
        private ByteBuffer buffer;
    }

    public ChannelHandlerAsync(AsynchronousSocketChannel channel, ExecutorService executorService) {
        this.clientChannel = channel;
        this.protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
        this.executorService = executorService;
    }

    /**
     * Returns true when a new read may start: either no read was started yet, or the last one has
     * finished and its bytes were consumed. An unfinished read yields false, so it is left
     * running. get() rethrows a failed read, and -1 becomes END_OF_STREAM_REACHED; run reports
     * both as a fatal IO_EXCEPTION.
     */
    private boolean readyToProcessFutures() throws Throwable {
        if (this.futureBuffer == null) {
            return true;
        } else if (!this.futureBuffer.future.isDone()) {
            return false;
        } else {
            Future<Integer> read = this.futureBuffer.future;
            ByteBuffer buffer = this.futureBuffer.buffer;
            int nBytes = read.get();
            if (nBytes == -1) {
                throw new TransceiverException(Enumerations.ErrorType.END_OF_STREAM_REACHED, "received -1");
            }
            this.inBytes += nBytes;
            buffer.flip();
            // Each read uses a freshly allocated buffer filled from index 0, so the first nBytes
            // array entries are exactly the received bytes; after a 5-byte read, indices 0 to 4
            // are copied.
            byte[] bytes = buffer.array();
            for (int i = 0; i < nBytes; i++) {
                this.readByteBuffer.add(bytes[i]);
            }
            buffer.clear();
            buildTransmissionObject();
            return true;
        }
    }

    /**
     * Decoding errors never reach the caller. They go to sendErrorData, and only the eight listed
     * TransceiverException types end the communication; any other error is reported while polling
     * goes on.
     */
    private void buildTransmissionObject() {
        try {
            // get the needed data out of the read byte buffer
            ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
            this.readDataPacket(this.readByteBuffer, dataPacket);

            // only a complete packet carries data
            if (dataPacket.data != null) {
                TransmissionObject transmission = this.read(dataPacket, false);
                // save the transmission to the incoming queue and proceed it through the transceiver
                synchronized (this.incoming) {
                    this.incoming.offer(transmission);
                    // let the transceiver process the incoming transmission
                    synchronized (this.executorService) {
                        this.executorService.execute(this.transceiver);
                    }
                }
            }
        } catch (Throwable t) {
            // fatal error types end the communication
            boolean endCommunication = false;
            if (t instanceof TransceiverException) {
                bsc.sdk.api.exception.TransceiverException ex = (TransceiverException) t;
                Enumerations.ErrorType type = ex.getErrorType();
                if (type == Enumerations.ErrorType.UNEXPECTED_SEQUENCE ||
                        type == Enumerations.ErrorType.CIPHER_FAILED ||
                        type == Enumerations.ErrorType.UNKNOWN_ENCRYPTION ||
                        type == Enumerations.ErrorType.COMPRESSION_FAILED ||
                        type == Enumerations.ErrorType.UNKNOWN_COMPRESSION ||
                        type == Enumerations.ErrorType.UNSUPPORTED_API_VERSION ||
                        type == Enumerations.ErrorType.UNKNOWN_PROTOCOL ||
                        type == Enumerations.ErrorType.PROTOCOL_FAILED) {
                    endCommunication = true;
                }
            }
            sendErrorData(t, endCommunication);
        }
    }

    @Override
    public void run() {
        // poll the oldest operation
        Op currentOp;
        // An empty queue returns without resubmitting, which ends this handler's loop.
        synchronized (this.ops) {
            currentOp = this.ops.poll();
            if (currentOp == null) {
                return;
            }
        }

        switch (currentOp) {
            case READ:
                synchronized (this.readByteBuffer) {
                    try {
                        // A new read starts only when none is pending; otherwise this pass leaves
                        // the pending read alone and READ is queued again below.
                        if (this.readyToProcessFutures()) {
                            ByteBuffer buffer = ByteBuffer.allocate(32);
                            Future<Integer> read = this.clientChannel.read(buffer);
                            FutureBuffer pendingRead = new FutureBuffer();
                            pendingRead.future = read;
                            pendingRead.buffer = buffer;
                            this.futureBuffer = pendingRead;
                        }
                    } catch (Throwable e) {
                        TransceiverException t = new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION,
                                "io error during reading from channel", e);
                        sendErrorData(t, true);
                        return;
                    }
                }
                synchronized (this.ops) {
                    // READ goes back into the queue so the next pass checks the read again. WRITE
                    // is not re-queued.
                    this.ops.offer(Op.READ);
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

        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            logger.error(e.getMessage(), e);
        }

        // reschedule this handler
        synchronized (this.executorService) {
            this.executorService.execute(this);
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

    /**
     * Sends the pending bytes and blocks on the write Future until the channel reports how many
     * were sent. Exactly that many are removed from the head of the list, so after a partial write
     * the rest stays for a later call. An empty list returns 0 without writing. Any failure,
     * including interruption while waiting, becomes an IO_EXCEPTION.
     */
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
     * Returns null when no channel is set, when the remote address is missing or not an
     * InetSocketAddress, or when the lookup throws an IOException, which is logged.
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
