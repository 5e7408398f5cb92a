package bsc.sdk.kernel.transceiver;

import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.protocol.IProtocol;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * Transceiver workers to store / read / write data 
 * 
 *
 */
public interface ChannelWorker {

	/**
	 * Set the encryption password to the encryption
	 * @param currentSessionID
	 * @throws CipherException
	 */
	void initialize(String currentSessionID) throws CipherException;
	
	/**
	 * Get the last incoming frame
	 * @return TransmissionObject
	 */
	TransmissionObject nextIncomingTransmission();

	/** Close data channels */
	void closeChannel();

	/**
	 * Boxes each byte into a list in the form accepted by writeData.
	 */
	List<Byte> asByteList(byte[] data);

	/**
	 * Write TransmissionObject to the client
	 * @param tObject
	 */
	void write(TransmissionObject tObject, ChannelWorker.WriteMode ... modes);

	/**
	 * Write data to the client
	 * @param data
	 * @return length of data
	 * 
	 * @throws TransceiverException
	 */
	int writeData(List<Byte> data) throws TransceiverException;

	/**
	 * Print statistics
	 */
	void printStatistics();

	long getInBytes();

	long getOutBytes();

	void setCipher(ICipher cipher);

	ICipher getCipher();
	
	void setCompression(ICompression compression);

	ICompression getCompression();

	void setProtocol(IProtocol protocol);
	
	IProtocol getProtocol();

	void setTransceiver(ATransceiver aTransceiver);

	void start();
	
	/**
	 * Flags that may be combined in a single write call.
	 */
	enum WriteMode{
		JSON_PROTOCOL,
		PROTOCOL,
		ENCRYPTED,
		COMPRESSED
	}

	boolean isVerifyPacketSequence();

	void setVerifyPacketSequence(boolean verifyPacketSequence);

	boolean isVerifyPacketApiRevision();

	void setVerifyPacketApiRevision(boolean verifyPacketApiRevision);

	/**
	 * Sets a flag on the worker that a shutdown is in progress.
	 */
	void markAsShutdownInProgress();

	InetSocketAddress getRemoteAddress();
	
}
