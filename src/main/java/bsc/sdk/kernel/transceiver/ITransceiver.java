/*
 * Contract for one connection endpoint that connects, disconnects, sends transmission objects and
 * commands, and reads incoming ones, using configurable protocol, cipher and compression. Each
 * write or send returns an ITransmission handle for that transmission. Its behaviour is organised
 * around a current ITransceiverState that callers read and replace, and it exposes the
 * ChannelWorker that does the channel-level reading and writing.
 */
package bsc.sdk.kernel.transceiver;

import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;

import java.net.InetSocketAddress;

/**
 * Sends and receives data
 * 
 *
 */
public interface ITransceiver{

	void connect();

	void disconnect(boolean force);

	/**
	 * Write TransmissionObject to the client
	 * @param tObject
	 * @param modes
	 */
	ITransmission write(TransmissionObject tObject, ChannelWorker.WriteMode ... modes);

	/**
	 * Write TransmissionObject to the client
	 * @param tObject
	 * @param notifyTransmissionManager
	 * @param modes
	 */
	ITransmission write(TransmissionObject tObject, boolean notifyTransmissionManager, ChannelWorker.WriteMode ... modes);
	
	/**
	 * Reports a TransceiverException to whatever listens for this endpoint's errors, alongside the
	 * separate error method below.
	 */
	void fireErrorOccured(TransceiverException e);

	void setCipher(ICipher cipher);

	ICipher getCipher();
	
	void setCompression(ICompression compression);
	
	ICompression getCompression();
	
	void setProtocol(IProtocol protocol);
	
	IProtocol getProtocol();

	ITransmission sendCommand(Command command);

	ITransmission sendObject(IApiObject apiObject);
	
	TransmissionObject nextIncomingTransmission();
	
	void closeChannel();

	void error(TransceiverException e);

	void printStatistics();

	long getInBytes();

	long getOutBytes();

	long getCreationTime();
	
	void exit();

	/**
	 * ITransceiverState's execute, disconnect and error each return an ITransceiverState, so that
	 * result can be stored through the setter below as the next state.
	 */
	ITransceiverState getTransceiverState();

	void setTransceiverState(ITransceiverState transceiverState);

	/**
	 * Passes the session ID on, as ChannelWorker.initialize does, whose doc says it sets the
	 * encryption password; it can fail with CipherException.
	 */
	void initialize(String currentSessionID) throws CipherException;

	void shutdownAfterSending(IApiObject apiObject);

	ChannelWorker getChannelHandler();

	InetSocketAddress getRemoteAddress();

	TransceiverState.STATE getState();
	
}
