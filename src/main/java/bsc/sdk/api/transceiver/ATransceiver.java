package bsc.sdk.api.transceiver;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.MultiObjectResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.compression.ICompression;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.transmission.Transmission;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.session.manager.SessionIdentifier;
import bsc.sdk.tools.Tools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ITransceiver}. Represents an abstract Transceiver, using a generic ChannelHandler.
 */
public class ATransceiver implements ITransceiver, Runnable {

	/**
	 * Slf4j logging facility
	 */
	private static Logger logger = LoggerFactory.getLogger(ATransceiver.class);

	/**
	 * Consumes the incomingPackets of this channel and processes the transmissions.
	 * Also reads from network and writes to network.
	 */
	protected ChannelWorker channelHandler;

	/**
	 * State of this Transceiver. This field is used to process the Transceivers state machine.
	 */
	private ITransceiverState state;

	/**
	 * The transceiverListeners attached to this transceiver.
	 */
	private ConcurrentLinkedQueue<ITransceiverListener> transceiverListeners;

	/**
	 * The executor service to make the Transceiver async
	 */
	private ExecutorService executorService;

	/**
	 * True when authenticated.
	 * @see #isAuthenticated()
	 */
	private boolean authenticated = false;

	/**
	 * Environment of the Server.
	 */
	private Environment environment = null;

	/**
	 * The {@link IUserCredential user credential} of the assigned connected user.
	 */
	private IUserCredential connectedUser;
	/**
	 * Unique transceiver identifier, assigned by the transceiver manager.
	 */
	private String id;

	/**
	 * Last api object to send before shutting down.
	 * 
	 * @see #shutdownAfterSending(IApiObject)
	 * @see #getLastObjectToSend()
	 */
	private IApiObject lastObjectToSend;

	/**
	 * Time the {@link ITransceiver} was created.
	 */
	private final long creationTime;

	/**
	 * Lock to prevent state changes from different threads.
	 */
	private Object stateLock = new Object();

	/**
	 * The remote address of the transceiver, taken from the channel worker on creation.
	 * Necessary, because the {@link #channelHandler} could already be shut down when accessing the remote address with {@link ChannelWorker#getRemoteAddress()}.
	 */
	private final InetSocketAddress remoteAddress;

	/**
	 * A single packet read from or written to the channel.
	 */
	public static final class DataPacket {
		/** @see MessageType */
		public Enumerations.MessageType packetType;
		/** data of a transmission object*/
		public byte[] data;
		/** API version of this package*/
		public int apiRevision;
		/** sequence number, when more than one packet is needed for the transmission object*/
		public int sequence;

		@Override
		public String toString() {
			String className = getClass().getSimpleName();
			return MessageFormat.format("{0}: PacketType = {1}, Data = [{2}]",
					className,packetType,Tools.toHexString(data));
		};
	}

	public static final class ErrorData {
		/** @see ErrorType*/
		int errorType;
		/** error message*/
		String message;

		public ErrorData(int errorType, String message) {
			this.errorType = errorType;
			this.message = message;
		}

		public byte[] toByteArray() throws TransceiverException {
			byte[] data = null;
			ByteArrayOutputStream bout = null;
			DataOutputStream dout = null;
			try {
				bout = new ByteArrayOutputStream();
				dout = new DataOutputStream(bout);
				// Layout: a 4-byte error type, then the message as written by Tools.writeString.
				dout.writeInt(errorType);
				Tools.writeString(dout, message);
				dout.flush();
				data = bout.toByteArray();
			}  catch (IOException e) {
				throw new TransceiverException(Enumerations.ErrorType.IO_EXCEPTION, "io error occurred", e);
			} finally {
				// Both streams are closed even when writing fails; a failure while closing is only
				// logged.
				try {
					dout.close();
					bout.close();
				} catch (IOException e) {
					logger.error(e.getMessage(),e);
				}
			}
			return data;
		}

		@Override
		public String toString() {
			String className = getClass().getSimpleName();
			return MessageFormat.format("{0}: ErrorType = {1}, Message = {2}",
					className, errorType, message);
		};
	}

	/** Creates a transceiver for the given channel worker.
	 * @param channelProvider
	 * @param environment
	 * @param state
	 * @throws SocketException 
	 **/
	public ATransceiver(ChannelWorker channelProvider, Environment environment, ITransceiverState state) throws SocketException {
		// The creation time, listener queue and remote address are fixed here. The address is read
		// now so it stays available after the channel worker has shut down.
		creationTime = System.currentTimeMillis();
		transceiverListeners = new ConcurrentLinkedQueue<ITransceiverListener>();
		this.channelHandler = channelProvider;
		// The worker is linked back to this transceiver before the ID is requested, so the worker
		// can schedule this transceiver as soon as it has data.
		this.channelHandler.setTransceiver(this);
		this.executorService = channelProvider.getExecutorService();
		this.environment = environment;
		this.state = state;
		this.remoteAddress = channelProvider.getRemoteAddress();
		id = environment.getTransceiverManager().getUniqueTransceiverID();
	}

	public void setConnectedUser(IUserCredential user) {
		this.connectedUser = user;
	}

	public IUserCredential getConnectedUser() {
		return connectedUser;
	}

	/** Initializes the channel worker for the given session.
	 * @throws CipherException 
	 */
	@Override
	public void initialize(SessionIdentifier currentSessionID) throws CipherException {
		channelHandler.initialize(currentSessionID);
	}


	/**
	 * The new state is only set if its level is not lower than the current level; a null state counts as level 6.
	 *
	 * @param state new state of the transceiver
	 * @see ITransceiverState#getLevel()
	 */
	@Override
	public void setTransceiverState(ITransceiverState state) {
		// A null current state counts as level 0, so any new state replaces it. Example: current
		// level 3 and new level 2 is ignored, while new level 3 or higher is set.
		int currentStateLevel = this.state != null ? this.state.getLevel() : 0;
		// A null new state counts as level 6, so it replaces the current state only when that
		// state's level is 6 or lower.
		int newStateLevel = state != null ? state.getLevel() : 6;
		if (newStateLevel >= currentStateLevel) {
			this.state = state;
		}
	}

	/**
	 *
	 * @return consumes first entry in incoming transmission queue
	 */
	@Override
	public TransmissionObject nextIncomingTransmission() {
		return channelHandler.nextIncomingTransmission();
	}


	/**
	 * Close the channel.
	 */
	@Override
	public void closeChannel() {
		channelHandler.closeChannel();
	}

	@Override
	public void run() {
		if (state != null){
			// The null check is repeated inside the lock because another thread may have changed
			// the state between the first check and taking the lock.
			synchronized (stateLock) {
				if (state != null) {
					setTransceiverState(state.execute());
					// Exit states are executed in a loop until a state that is not an AStateExit
					// is reached or the state becomes null, so one run finishes a whole exit
					// chain.
					while (state != null && state instanceof AStateExit) {
						setTransceiverState(state.execute());
					}
				}
			}
		}
	}

	/**
	 * Transition method called if an error occured or an {@link TransceiverException} is thrown.
	 *
	 * @param exception which occured
	 * @see ITransceiverState#error(TransceiverException)
	 */
	@Override
	public void error(TransceiverException exception) {
		this.fireErrorOccured(exception);
	}

	/**
	 * Transition method to transit to disconnect state.
	 *
	 * @param notifyServer
	 * @see ITransceiverState#disconnect(boolean)
	 */
	@Override
	public void disconnect(boolean notifyServer) {
		synchronized (stateLock) {
			// The state transition and the scheduling happen under the same lock as run(), so a
			// run started by this call sees the disconnect state.
			this.setTransceiverState(state.disconnect(notifyServer));
			synchronized (executorService) {
				executorService.execute(this);
			}
		}
	}

	/**
	 * Terminates the {@link bsc.sdk.api.transceiver.ChannelWorker} and fires a state changed event.
	 */
	@Override
	public void exit() {
		channelHandler.markAsShutdownInProgress();
		closeChannel();
		fireStateChanged(TransceiverState.DISCONNECTED);
		logger.trace("ATransceiver ("+id+") disconnected");
		printStatistics();
	}

	@Override
	public void connect() {
		synchronized (executorService) {
			executorService.execute(this);
		}
	}

	@Override
	public void shutdownAfterSending(IApiObject lastObjectToSend) {
		this.lastObjectToSend = lastObjectToSend;
	}

	public IApiObject getLastObjectToSend() {
		return lastObjectToSend;
	}

	@Override
	public void fireErrorOccured(TransceiverException exception) {
		Iterator<ITransceiverListener> iter = transceiverListeners.iterator();
		System.out.println("e "+exception.getMessage());
		while (iter.hasNext()) {
			ITransceiverListener clientListener = iter.next();
			clientListener.errorOccurred(this, exception);
		}
	}

	@Override
	public void fireStateChanged(TransceiverState state) {
		this.currentState = state;
		// Authentication follows the reported state: only READY counts as authenticated, and any
		// other state clears it.
		this.authenticated = currentState == TransceiverState.READY;
		if(this.authenticated)
			channelHandler.setVerifyPacketApiRevision(true);
		Iterator<ITransceiverListener> iter = transceiverListeners.iterator();
		while (iter.hasNext()) {
			ITransceiverListener clientListener = iter.next();
			clientListener.stateChanged(this, state);
		}

	}

	@Override
	public void addTransceiverListener(ITransceiverListener listener) {
		// Null listeners and duplicates are ignored, so each listener is notified only once per
		// event.
		if (listener!=null && !transceiverListeners.contains(listener))
			transceiverListeners.add(listener);

	}

	@Override
	public boolean removeTransceiverListener(ITransceiverListener listener) {
		return transceiverListeners.remove(listener);
	}

	@Override
	public TransmissionIdentifier write(TransmissionObject transmissionObject, ChannelWorker.WriteMode...writeModes) {
		return write(transmissionObject, true, writeModes);
	}

	@Override
	public TransmissionIdentifier write(TransmissionObject transmissionObject, boolean notifyTransmissionManager, ChannelWorker.WriteMode...writeModes) {
		TransmissionIdentifier identifier = null;
		// Results are never registered with the transmission manager, because they answer
		// transmissions that are already registered. In that case the returned identifier is null.
		if(notifyTransmissionManager && !(transmissionObject.getObject() instanceof Result)) {
			identifier = getEnvironment().getTransmissionManager().addObject(new Transmission(transmissionObject));
		}
		// The object is registered before it is written, so a result that arrives quickly can be
		// attached to it.
		channelHandler.write(transmissionObject, writeModes);
		return identifier;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	@Deprecated
	public void writeCustomHeader(byte[] header){
		try {
			channelHandler.writeData(channelHandler.asByteList(header));
		} catch (TransceiverException e) {
			logger.error(e.getMessage(),e);
			state.error(e);
		}
	}
	
	/**
	 * Prints statistics about io connection. Input / output bytes.
	 */
	@Override
	public void printStatistics() {
		channelHandler.printStatistics();
	}

	/**
	 * Set the cipher of the transcevier to the given one.
	 * 
	 * @param cipher new cipher of the transceiver
	 */
	@Override
	public void setCipher(ICipher cipher) {
		channelHandler.setCipher(cipher);
	}

	/**
	 * Get the cipher of the transceiver.
	 * 
	 * @return cipher of the transceiver
	 */
	@Override
	public ICipher getCipher() {
		return channelHandler.getCipher();
	}

	/**
	 * Set the compression of the transcevier to the given one.
	 * 
	 * @param compression new compression of the transceiver
	 */
	@Override
	public void setCompression(ICompression compression) {
		channelHandler.setCompression(compression);
	}

	/**
	 * Get the compression of the transceiver.
	 * 
	 * @return compression of the transceiver
	 */
	@Override
	public ICompression getCompression() {
		return channelHandler.getCompression();
	}

	/**
	 * Set the protocol of the transcevier to the given one.
	 * 
	 * @param protocol new protocol of the transceiver
	 */
	@Override
	public void setProtocol(IProtocol protocol) {
		channelHandler.setProtocol(protocol);
	}

	/**
	 * Get the protocol of the transceiver.
	 * 
	 * @return protocol of the transceiver
	 */
	@Override
	public IProtocol getProtocol() {
		return channelHandler.getProtocol();
	}

	/* (non-Javadoc)
	 * @see bsc.sdk.api.transceiver.ITransceiver#handleResult(bsc.api.transport.TransmissionObject)
	 */
	@Override
	public void handleResult(TransmissionObject transmissionObject) {
		
		String transmissionID = transmissionObject.getID();
		Result result = (Result) transmissionObject.getObject();
		// The result is attached before the null check, so even a null result reaches the
		// transmission manager.
		getEnvironment().getTransmissionManager().attachResult(transmissionID, result);
		if(result == null) {
			return;
		}

		// handle all objects of the result
		List<IApiObject> objectsToHandle = new ArrayList<IApiObject>();

		// Only ObjectResult and MultiObjectResult carry API objects to hand on; any other result
		// type leaves the list empty.
		if(transmissionObject.getObject() instanceof ObjectResult) {
			ObjectResult objectResult = (ObjectResult) transmissionObject.getObject();
			objectsToHandle.add(objectResult.getObject());
		} else if(transmissionObject.getObject() instanceof MultiObjectResult) {
			MultiObjectResult multiObjectResult = (MultiObjectResult) transmissionObject.getObject();
			objectsToHandle.addAll(multiObjectResult.getObjects());
		}

		for (IApiObject iApiObject : objectsToHandle) {
			getEnvironment().getHandleManager().handle(getEnvironment().getTransceiverManager().getIdentifierInstance(this), iApiObject);
		}
	}

	/**
	 * Sends the command using the write method.
	 * 
	 * @param command
	 * @return identifier of the registered transmission
	 */
	@Override
	public TransmissionIdentifier sendCommand(Command command) {
		TransmissionObject transmissionObject = new TransmissionObject(getNewTransmissionId(), command);
		return write(transmissionObject);
	}

	@Override
	public TransmissionIdentifier sendObject(IApiObject object) {
		// Objects are sent only after authentication; otherwise nothing is written and null is
		// returned. sendCommand has no such check.
		if(authenticated) {
			logger.debug("Send object: " + object.getClass().getName());
			TransmissionObject transmissionObject = null;
			// An object that is already a TransmissionObject keeps its own ID instead of getting a
			// new one.
			if(object instanceof TransmissionObject) { // if object is encapsulated in transmission object already
				transmissionObject = (TransmissionObject) object;
			} else { // if not, encapsulate it
				transmissionObject = new TransmissionObject(getNewTransmissionId(), object);
			}
			return write(transmissionObject);
		}
		logger.debug("Failed to send: not authenticated");
		return null;
	}

	private String getNewTransmissionId() {
		return getEnvironment().getTransmissionManager().getUniqueTransmissionId();
	}

	@Override
	public ExecutorService getExecutorService() {
		return executorService;
	}

	@Override
	public Environment getEnvironment() {
		return environment;
	}

	@Override
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

	@Override
	public String getTransceiverID() {
		return id;
	}

	@Override
	public URI getURI(String applicationID, String host) {
		return TransceiverIdentifier.generateURI(getTransceiverID(), applicationID, host);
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
		return this.remoteAddress;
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
	public boolean isAuthenticated() {
		return authenticated;
	}

	/**
	 * Current state, passed to all listeners ({@link ITransceiverListener}) when it changes.
	 */
	private TransceiverState currentState = TransceiverState.DISCONNECTED;

	/**In comparison to {@link #getTransceiverState()} this function collects information
	 * from connecting, connected and ready states.
	 * 
	 * @see TransceiverState
	 * @see #fireStateChanged(TransceiverState)
	 * @return states different from {@link ITransceiver}
	 */
	@Override
	public TransceiverState getState() {
		return this.currentState;
	}

}
