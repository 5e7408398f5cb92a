package bsc.sdk.api.transceiver;

import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Worker for the communication channel
 *
 */
public interface ChannelWorker {
	/**
	 * Modes are passed to write(); when none are given, the handler chooses them from its
	 * configuration.
	 */
	public enum WriteMode {JSON_PROTOCOL, PROTOCOL, ENCRYPTED, COMPRESSED};

	public abstract ExecutorService getExecutorService();

	/**
	 * Prepares the channel for the given session; the cipher setup can fail.
	 */
	public abstract void initialize(SessionIdentifier sessionIdentifier) throws CipherException;

	/**
	 * fetches next incoming transmission
	 *
	 */
	public abstract TransmissionObject nextIncomingTransmission();

	public abstract void closeChannel();

	/**
	 * Boxes bytes into the list form used by writeData().
	 */
	public abstract List<Byte> asByteList(byte[] array);

	/**
	 * writes a transmission to the connected peer.
	 *
	 */
	public abstract void write(TransmissionObject transmission, ChannelWorker.WriteMode... writeModes);

	/**
	 * writes data to the connected peer.
	 *
	 */
	public abstract int writeData(List<Byte> writeByteBuffer) throws TransceiverException;

	/**
	 * prints statistics.
	 *
	 */
	public abstract void printStatistics();

	/**
	 * gets the incoming byte counter.
	 *
	 */
	public abstract long getInBytes();

	/**
	 * gets the outgoing byte counter.
	 *
	 */
	public abstract long getOutBytes();

	/**
	 * sets the cipher algorithm.
	 *
	 */
	public abstract void setCipher(ICipher cipher);

	/**
	 * fetches the cipher algorithm.
	 *
	 */
	public abstract ICipher getCipher();

	/**
	 * sets the compression algorithm.
	 *
	 */
	public abstract void setCompression(ICompression c);

	/**
	 * fetches the compression algorithm.
	 *
	 */
	public abstract ICompression getCompression();

	/**
	 * sets the protocol.
	 *
	 */
	public abstract void setProtocol(IProtocol protocol);

	/**
	 * fetches for the protocol.
	 *
	 */
	public abstract IProtocol getProtocol();

	/**
	 * sets the transceiver instance. -> send notification to transceiver when new incoming.
	 *
	 */
	public abstract void setTransceiver(ATransceiver transceiver);

	/**
	 * Begins channel operation.
	 */
	public abstract void start();

	/**
	 * check the packet sequence ID's?
	 *
	 */
	public abstract boolean isVerifyPacketSequence();

	/**
	 * Turns packet sequence ID checking on or off.
	 */
	public abstract void setVerifyPacketSequence(boolean b);

	/**
	 * check the packet's api versions?
	 *
	 */
	public abstract boolean isVerifyPacketApiRevision();

	/**
	 * Turns packet API version checking on or off.
	 */
	public abstract void setVerifyPacketApiRevision(boolean b);

	/**
	 * mark channel as shutdown in progress; shutdown will be done if all data is sent.
	 *
	 */
	public abstract void markAsShutdownInProgress();

	/**
	 * Null when the channel has no connected address.
	 */
	public abstract InetSocketAddress getRemoteAddress();

}
