/*
 * Public contract of a transceiver: it connects and disconnects a peer, writes transmissions,
 * commands and objects and returns an identifier for each, hands out incoming transmissions, and
 * notifies registered listeners of state changes and errors. Cipher, compression and protocol are
 * pluggable, byte counters and creation time feed statistics, and the actual byte traffic is done
 * by the ChannelWorker it exposes.
 */
package bsc.sdk.api.transceiver;

import bsc.api.IApiObject;
import bsc.api.IIdentifiable;
import bsc.api.basic.commands.Command;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;

/**
 * Public interface of the transceiver instance
 *
 */
public interface ITransceiver extends IIdentifiable {
	/**
	 * Connection states passed to listeners through fireStateChanged.
	 */
	public enum TransceiverState {CONNECTED, DISCONNECTED, READY;}
	/**
	 * initiates the transceiver instance!
	 *
	 */
	public abstract void connect();

	/**
	 * The flag decides whether the underlying channel is closed as well.
	 */
	public abstract void disconnect(boolean closeChannel);

	/**
	 * ChannelHandlerSync, when given no write modes, derives them from the configured protocol,
	 * encryption and compression.
	 */
	public abstract TransmissionIdentifier write(TransmissionObject transmission, ChannelWorker.WriteMode... writeModes);

	public abstract TransmissionIdentifier write(TransmissionObject transmission, boolean b,
			ChannelWorker.WriteMode... writeModes);

	public abstract void addTransceiverListener(ITransceiverListener l);

	public abstract boolean removeTransceiverListener(ITransceiverListener l);

	public abstract void fireStateChanged(TransceiverState s);

	public abstract void fireErrorOccured(TransceiverException e);

	public abstract void setCipher(ICipher c);
	
	public abstract ICipher getCipher();

	public abstract void setCompression(ICompression c);
	
	public abstract ICompression getCompression();

	public abstract void setProtocol(IProtocol p);
	
	public abstract IProtocol getProtocol();

	public abstract Environment getEnvironment();

	public abstract void setEnvironment(Environment env);
	
	public abstract TransmissionIdentifier sendCommand(Command command);

	public abstract TransmissionIdentifier sendObject(IApiObject o);

	public abstract TransmissionObject nextIncomingTransmission();

	public abstract void closeChannel();

	public abstract void error(TransceiverException e);

	public abstract void printStatistics();

	public abstract long getInBytes();

	public abstract long getOutBytes();
	
	public abstract long getCreationTime();

	public abstract void handleResult(TransmissionObject transmission);

	public abstract ExecutorService getExecutorService();

	public abstract void exit();

	@Deprecated
	public abstract void writeCustomHeader(byte[] header);
	
	public abstract ITransceiverState getTransceiverState();

	public abstract void setTransceiverState(ITransceiverState tcs);

	public abstract String getTransceiverID();

	public abstract void initialize(SessionIdentifier sessionIdentifier) throws CipherException;

	public abstract void shutdownAfterSending(IApiObject o);
	
	/**
	 * Gives access to the worker that moves the bytes, for example for its remote address or byte
	 * counters.
	 */
	public abstract ChannelWorker getChannelHandler();
	
	public abstract InetSocketAddress getRemoteAddress();

	/**
	 * checks if this is authenticated!
	 *
	 */
	public abstract boolean isAuthenticated();
	
	public TransceiverState getState();
}
