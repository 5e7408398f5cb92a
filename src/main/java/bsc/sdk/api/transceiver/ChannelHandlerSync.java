/*
 * Adapts a blocking socket to the transceiver's channel-worker contract. Each run() does one
 * blocking read of up to 4096 bytes into the shared readByteBuffer, decodes every complete packet,
 * queues each resulting transmission on incoming and schedules the transceiver to handle it, then
 * resubmits itself to the executor so reading continues as a chain of tasks. Outgoing
 * transmissions pass through write, which serializes callers on writeLock, picks write modes and
 * hands a container on, while writeData pushes raw bytes to the socket stream.
 */
package bsc.sdk.api.transceiver;

import bsc.api.Enumerations.CompressionType;
import bsc.api.Enumerations.EncryptionType;
import bsc.api.Enumerations.ErrorType;
import bsc.api.Enumerations.ProtocolType;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.protocol.ProtocolFactory;
import bsc.sdk.net.ISocket;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Blocking-stream channel handler: each run() does one read, decodes every complete packet, then
 * resubmits itself to the executor.
 */
public class ChannelHandlerSync extends AChannelHandler {
	private static Logger logger = LoggerFactory.getLogger(ChannelHandlerSync.class);
	
	private OutputStream channelOut;
	private InputStream channelIn;
	private ISocket channel;
	/**
	 * Serializes write calls so concurrent senders cannot interleave their encoded transmissions
	 * on the output stream.
	 */
	private Object writeLock = new Object();
	
	public ChannelHandlerSync(ISocket channel, ExecutorService executorService) {
		super();
		// Starts with the JSON protocol; if stream lookup below fails, the failure is only logged
		// and the streams stay null, so later reads and writes fail.
		this.protocol = ProtocolFactory.newInstance(ProtocolType.JSON);
		this.executorService = executorService;
		this.channel = channel;
		try {
			this.channelOut = channel.getOutputStream();
			this.channelIn = channel.getInputStream();	
		} catch (Throwable e) {
			logger.error(e.getMessage(), e);
		}	
	}
	
	@Override
	public void closeChannel() {
		// Each close sits in its own try so a failure on one still lets the others run.
		try {
			channel.close();
		} catch (Throwable ignored) {}
		try {
			channelOut.close();
		} catch (Throwable ignored) {}
		try {
			channelIn.close();
		} catch (Throwable ignored) {}	
	}

	@Override
	public void write(TransmissionObject transmission, WriteMode... writeModes) {
		synchronized (writeLock) {
			TransmissionContainer container = new TransmissionContainer();
			container.transmissionObject = transmission;
			// With no explicit modes, the modes follow the configured types; e.g. protocol set,
			// encryption NONE and compression set yields PROTOCOL, COMPRESSED.
			if (writeModes.length == 0) {
				List<WriteMode> allModes = new ArrayList<WriteMode>();
				if (protocolType != null) allModes.add(WriteMode.PROTOCOL);
				if (encryptionType != EncryptionType.NONE && encryptionType != null) allModes.add(WriteMode.ENCRYPTED);
				if (compressionType != CompressionType.NONE && compressionType != null) allModes.add(WriteMode.COMPRESSED);
				container.writeModes = allModes.toArray(new WriteMode[0]);
			} else {
				container.writeModes = writeModes;
			}
			try {
				writeContainer(container);
			} catch (Throwable t) {
				// Any encoding or IO failure is reported as ending communication.
				sendErrorData(t, true);
			}		
		}
	}

	@Override
	public int writeData(List<Byte> writeByteBuffer) throws TransceiverException {
		// An empty buffer writes nothing and returns 0.
		if (writeByteBuffer.size() < 1) return 0;
		
		byte[] message = new byte[writeByteBuffer.size()];
		for (int i=0; i<message.length; i++) {
			message[i] = writeByteBuffer.get(i).byteValue();
		}	
		
		int writtenBytes = 0;
		try {
			channelOut.write(message, 0, message.length);
			channelOut.flush();
			writtenBytes = message.length;
			// Written bytes are removed from the front of the caller's list, leaving it empty
			// after a successful write; on failure the list is left as it was.
			for (int i=0; i<writtenBytes; i++) {
				writeByteBuffer.remove(0);
			}
			return writtenBytes;
		} catch (Throwable e) {
			throw new TransceiverException(ErrorType.IO_EXCEPTION, "io error during writing", e);
		}
	}

	@Override
	public void run() {
		synchronized (readByteBuffer) {
			try {
				byte[] bytes = new byte[4096];
				// Blocks until at least one byte arrives or the stream ends.
				int nBytes = channelIn.read(bytes);
				// End of stream and every other read failure are caught below and reported as
				// IO_EXCEPTION ending communication; run then returns without resubmitting itself,
				// so reading stops.
				if (nBytes == -1) {
					throw new TransceiverException(ErrorType.END_OF_STREAM_REACHED, "received -1");
				}
				inBytes += nBytes;
				for (int i=0; i<nBytes; i++) {
					readByteBuffer.add(bytes[i]);
				}
			} catch (Throwable e) {
				TransceiverException t = new TransceiverException(ErrorType.IO_EXCEPTION, "io error during reading from channel", e);
				sendErrorData(t, true);
				return;
			}
	
			try {
				//do intern work
				while (true) {
					ATransceiver.DataPacket dataPacket = new ATransceiver.DataPacket();
					// Packets are decoded until none is complete; a null data field means the buffer
					// does not yet hold a complete packet.
					readDataPacket(readByteBuffer, dataPacket);
					
					if (dataPacket.data == null) break;
					TransmissionObject transmission = this.read(dataPacket, false);
					
					synchronized (incoming) {
						incoming.offer(transmission);
					}	
					
					// The transceiver task is scheduled once per decoded packet.
					synchronized (executorService) {
						executorService.execute(transceiver);
					}
				}
			} catch (Throwable t) {
				//error occurred; send to transceiver, he should send it to controller...
				
				boolean endCommunication = false;
				if (t instanceof TransceiverException) {
					TransceiverException ex = (TransceiverException) t;
					ErrorType type = ex.getErrorType();
					// Only these error types end communication; other decode failures are
					// reported, but the handler still resubmits itself and keeps reading.
					if (type == ErrorType.UNEXPECTED_SEQUENCE
							|| type == ErrorType.CIPHER_FAILED
							|| type == ErrorType.UNKNOWN_ENCRYPTION
							|| type == ErrorType.COMPRESSION_FAILED
							|| type == ErrorType.UNKNOWN_COMPRESSION
							|| type == ErrorType.UNSUPPORTED_API_VERSION
							|| type == ErrorType.UNKNOWN_PROTOCOL
							|| type == ErrorType.PROTOCOL_FAILED) {
						
						//end communication
						endCommunication = true;
					}
				}
				sendErrorData(t, endCommunication);
			}	
		}
		//call again
		synchronized (executorService) {
			// Resubmission happens after the readByteBuffer lock is released.
			executorService.execute(this);
		}
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		InetAddress address = channel.getInetAddress();
		// Null when the socket reports no remote address.
		if (address != null) {
			return new InetSocketAddress(address, channel.getPort());
		}
		return null;
	}
}
