/*
 * Connects one client channel worker to the connection adapter and steps that client through a
 * chain of state objects. The connector schedules this Runnable; each run executes the current
 * state and stores the state it returns, under a lock shared with disconnect. Outgoing objects are
 * wrapped in TransmissionObjects and passed to the channel worker; non-Result objects are also
 * reported to the connector as a new Transmission. A separate enum state, set through
 * transceiverStateChanged, is forwarded to the connector and decides whether sendObject sends
 * anything.
 */
package bsc.sdk.kernel.transceiver;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.Result;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.transceiver.transmission.Transmission;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;
import bsc.sdk.kernel.transceiver.state.AStateExit;
import bsc.sdk.tools.Tools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runnable so that connector.execute(this) can run the next state step on a connector thread.
 */
public class ATransceiver implements ITransceiver, Runnable {

	private static Logger logger = LoggerFactory.getLogger(ATransceiver.class);

	protected IConnectionAdapter connector;
	protected ChannelWorker channelHandler;
	/**
	 * State object run by run(); it is only replaced through setTransceiverState, which rejects a
	 * state with a lower level.
	 */
	private ITransceiverState state;

	private IUserCredential connectedUser;
	private final long creationTime;

	/**
	 * Only stored and returned here; shutdownAfterSending sets it.
	 */
	private IApiObject lastObjectToSend;

	/**
	 * Filled field by field by the channel handlers; data stays null until a whole packet has been
	 * read, and the handlers check that before building a TransmissionObject.
	 */
	public static final class DataPacket {
		Enumerations.MessageType packetType;
		byte[] data;
		int sequence;
		int apiRevision;

		@Override
		public String toString() {
			String className = this.getClass().getSimpleName();
			// Data is shown as hex via Tools.toHexString.
			return MessageFormat.format("{0}: PacketType = {1}, Data = [{2}]", className, packetType,
					Tools.toHexString(data));
		}
	}

	public static final class ErrorData {
		int errorType;
		String message;

		public ErrorData(int errorType, String message) {
			this.errorType = errorType;
			this.message = message;
		}

		/**
		 * Layout is a 4-byte big-endian int from DataOutputStream, then the message as written by
		 * Tools.writeString; errorType 3 starts with 00 00 00 03. An IOException is rethrown as an
		 * IO_EXCEPTION TransceiverException.
		 */
		public byte[] toByteArray() throws TransceiverException {
			byte[] data = null;
			ByteArrayOutputStream bout = null;
			DataOutputStream dout = null;
			try {
				bout = new ByteArrayOutputStream();
				dout = new DataOutputStream(bout);
				dout.writeInt(errorType);
				Tools.writeString(dout, message);
				dout.flush();
				data = bout.toByteArray();
			} catch (IOException e) {
				throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error occurred", e);
			} finally {
				try {
					dout.close();
					bout.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
			return data;
		}

		@Override
		public String toString() {
			String className = this.getClass().getSimpleName();
			return MessageFormat.format("{0}: ErrorType = {1}, Message = {2}", className, errorType, message);
		}
	}

	/**
	 * Shared by run and disconnect, so a disconnect transition cannot interleave with a state
	 * execution.
	 */
	private Object stateLock = new Object();

	private final InetSocketAddress remoteAddress;

	// Variable which holds the current state of the transceiver
	protected TransceiverState.STATE transceiverState = null;
	protected final String transceiverID;

	/**
	 * The worker gets this transceiver before the remote address is read from it. The constructor
	 * ends by reporting CREATED, so the connector is called during construction.
	 */
	public ATransceiver(String transceiverID, ChannelWorker channelWorker, ITransceiverState state,
			IConnectionAdapter connector) throws SocketException {
		this.transceiverID = transceiverID;
		this.connector = connector;
		creationTime = System.currentTimeMillis();

		channelHandler = channelWorker;
		channelHandler.setTransceiver(this);
		this.state = state;

		remoteAddress = channelWorker.getRemoteAddress();

		transceiverStateChanged(TransceiverState.STATE.CREATED, null);
	}

	public void setConnectedUser(IUserCredential connectedUser) {
		this.connectedUser = connectedUser;
	}

	public IUserCredential getConnectedUser() {
		return connectedUser;
	}

	@Override
	public void initialize(String currentSessionID) throws CipherException {
		channelHandler.initialize(currentSessionID);
	}

	/** set next transceiver state, unless its level is lower than the current one */
	@Override
	public void setTransceiverState(ITransceiverState state) {

		// A null current state counts as level 0, so any new state is accepted. A null new state
		// counts as 6. With a current level of 3, null gives 6 >= 3 and state becomes null. With a
		// current level of 5, a level-4 state is rejected and state stays unchanged.
		int currentStateLevel = (this.state != null) ? this.state.getLevel() : 0;
		int newStateLevel = (state != null) ? state.getLevel() : 6;

		if (newStateLevel >= currentStateLevel) {
			this.state = state;
		}
	}

	/** returns the next incoming transmission of the channel handler */
	@Override
	public TransmissionObject nextIncomingTransmission() {
		return channelHandler.nextIncomingTransmission();
	}

	/** closes the channel to the client */
	@Override
	public void closeChannel() {
		channelHandler.closeChannel();
	}

	/** executes the next transceiver state */
	@Override
	public void run() {

		// The outer null check skips the lock. The inner check repeats it because disconnect may
		// have changed state while this thread was waiting.
		if (state != null) {
			synchronized (stateLock) {
				if (state != null) {
					setTransceiverState(state.execute());
					// AStateExit states run one after another in the same call, without
					// rescheduling, until a state that is not an exit state, or null, is stored.
					while ((state != null) && (state instanceof AStateExit)) {
						setTransceiverState(state.execute());
					}
				}
			}
		}
	}

	/** reports the given error to the connector */
	@Override
	public void error(TransceiverException e) {

		fireErrorOccured(e);
	}

	/** causes to disconnect the client */
	@Override
	public void disconnect(boolean terminate) {

		synchronized (stateLock) {
			if (state != null) {
				// The returned state may be rejected by the level rule. execute(this) then
				// schedules run so the state is executed on a connector thread.
				setTransceiverState(state.disconnect(terminate));
				// inform transceiver thread
				connector.execute(this);
			} else {
				logger.warn("ATransceiver#disconnect(boolean) called when state was already null.");
			}
		}

	}

	/** forces the shutdown of the channel */
	@Override
	public void exit() {

		// we force the shut down hereby
		channelHandler.markAsShutdownInProgress();

		// Called after the worker is marked as shutting down, so the handler can tell this close
		// from a failure.
		closeChannel();
		logger.trace("ATransceiver disconnected");
		printStatistics();
	}

	@Override
	public void connect() {
		connector.execute(this);
	}

	@Override
	public void shutdownAfterSending(IApiObject apiObject) {
		// Only remembers the object; nothing here acts on it.
		this.lastObjectToSend = apiObject;
	}

	public IApiObject getLastObjectToSend() {
		return lastObjectToSend;
	}

	/** report and pass IO error to the connector */
	@Override
	public void fireErrorOccured(TransceiverException e) {
		connector.errorOccured(e);
	}

	@Override
	public ITransmission write(TransmissionObject transmissionObject, ChannelWorker.WriteMode... writeModes) {
		// Shorthand that always asks for the connector to be notified.
		return write(transmissionObject, true, writeModes);
	}

	/**
	 * Passes the given {@link TransmissionObject} to the channel handler for
	 * sending.<br>
	 * If notifyTransmissionManager is set and the object is not a {@link Result},
	 * a new {@link ITransmission} is created and reported to the connector.
	 * 
	 * @param transmissionObject
	 * @param notifyTransmissionManager
	 * @param writeModes
	 * @return {@link ITransmission} or null if none was created
	 */

	@Override
	public ITransmission write(TransmissionObject transmissionObject, boolean notifyTransmissionManager,
			ChannelWorker.WriteMode... writeModes) {
		ITransmission result = null;

		// Result objects never get a Transmission. The connector hears about the transmission
		// before its bytes are handed to the channel worker.
		if (notifyTransmissionManager && !(transmissionObject.getObject() instanceof Result)) {
			// transmission is to be sent
			result = new Transmission(transmissionObject);
			connector.objectUpdated(result);
		}

		this.channelHandler.write(transmissionObject, writeModes);

		return result;
	}

	@Override
	public void printStatistics() {
		channelHandler.printStatistics();
	}

	@Override
	public void setCipher(ICipher cipher) {
		channelHandler.setCipher(cipher);
	}

	@Override
	public ICipher getCipher() {
		return channelHandler.getCipher();
	}

	@Override
	public void setCompression(ICompression compression) {
		channelHandler.setCompression(compression);
	}

	@Override
	public ICompression getCompression() {
		return channelHandler.getCompression();
	}

	@Override
	public void setProtocol(IProtocol protocol) {
		channelHandler.setProtocol(protocol);
	}

	@Override
	public IProtocol getProtocol() {
		return channelHandler.getProtocol();
	}

	@Override
	public ITransmission sendCommand(Command command) {
		// Each command gets a fresh transmission id from the connector.
		TransmissionObject transmissionObject = new TransmissionObject(getNewTransmissionId(), command);
		return write(transmissionObject);
	}

	@Override
	public ITransmission sendObject(IApiObject object) {
		/**
		 * prevents messages - being sent right before disconnection - to be sent if
		 * authentication has not finished yet
		 */
		if (transceiverState.equals(TransceiverState.STATE.WORK)) {

			// Only reached while the enum state is WORK.
			logger.debug("Send object: " + object.getClass().getName());

			TransmissionObject transmissionObject = null;
			// An object that is already a TransmissionObject keeps its own id; any other object is
			// wrapped under a new id.
			if (object instanceof TransmissionObject) {
				transmissionObject = (TransmissionObject) object;
			} else {
				transmissionObject = new TransmissionObject(getNewTransmissionId(), object);
			}

			return write(transmissionObject);
		} else {
			logger.debug("Failed to send: not authenticated");
		}
		// Null when the state is not WORK, or when write made no Transmission because the object
		// was a Result.
		return null;
	}

	private String getNewTransmissionId() {
		return connector.getNewTransmissionID();
	}

	@Override
	public ITransceiverState getTransceiverState() {
		return state;
	}

	@Override
	public ChannelWorker getChannelHandler() {
		return channelHandler;
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		return remoteAddress;
	}

	@Override
	public long getCreationTime() {
		return creationTime;
	}

	@Override
	public long getInBytes() {
		return channelHandler.getInBytes();
	}

	@Override
	public long getOutBytes() {
		return channelHandler.getOutBytes();
	}

	@Override
	public TransceiverState.STATE getState() {
		return transceiverState;
	}

	public void transceiverStateChanged(TransceiverState.STATE newState, String stage) {
		// The field is set before the connector is told. WORK turns on the API revision check in
		// the channel worker; nothing here turns it off.
		transceiverState = newState;

		if (newState.equals(TransceiverState.STATE.WORK)) {
			channelHandler.setVerifyPacketApiRevision(true);
		}
		connector.transceiverStateChanged(newState, stage);
	}

}
