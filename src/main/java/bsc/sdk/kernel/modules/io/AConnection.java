/*
 * Holds one client link to a server: the constructor opens a socket from the connection profile
 * and wraps it in a transceiver that runs the client state machine. The transceiver then calls
 * back into this object with received objects, state changes and errors. Most callbacks go on to
 * the owning AConnector, which turns them into kernel messages tagged with this connection's ID.
 * The object also keeps the current session and user credential. It adopts a session when none is
 * held or the ID matches, and a credential only when the user name matches. Concrete subclasses
 * add the debug and message hooks.
 */
package bsc.sdk.kernel.modules.io;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.ApplicationSettings;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.impl.UserCredential;
import bsc.sdk.api.user.session.ASessionFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverExceptionOccurred;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.bus.messages.kernel.user.AddUser;
import bsc.sdk.kernel.bus.messages.module.user.UpdateSession;
import bsc.sdk.kernel.transceiver.ATransceiver;
import bsc.sdk.kernel.transceiver.ChannelHandlerCompletionSync;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;
import bsc.sdk.net.ISocket;
import bsc.sdk.net.SocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AConnection implements IConnectionAdapter {
	protected final Logger logger;
	
	protected ISession session = null;
	protected IUserCredential user = null;
	
	protected final ClientConnector.ConnectionProfile connectionProfile;
	/**
	 * Assigned inside connect; stays null when no transceiver could be built.
	 */
	protected ATransceiver transceiver;
	protected final AConnector connector;
	/**
	 * Last state reported through transceiverStateChanged; null until the first report arrives.
	 */
	protected TransceiverState.STATE transceiverState;
	
	public AConnection(ClientConnector.ConnectionProfile connectionProfile, AConnector connector) {
		this.connectionProfile = connectionProfile;
		this.user = new UserCredential(connectionProfile.getUser(), connectionProfile.getPassword());
		this.connector = connector;
		// getId reads connector and connectionProfile, so both must be assigned first, and the
		// logger must exist before connect runs because connect logs every socket failure.
		this.logger = LoggerFactory.getLogger(getId());
		// connect assigns the transceiver field itself and returns it; if the socket cannot be
		// opened the field stays null and the failure is only reported through errorOccured.
		this.transceiver = connect();
	}
	
	@Override
	public String getId() {
		// The key text is the profile's toString plus this object's hash code, for example
		// "user@host:4000#12345", and it is rebuilt on every call, so changing the profile's
		// server or port changes the text passed to getUniqueItemID.
		return connector.getUniqueItemID(connectionProfile + "#" + hashCode());
	}
	
	@Override
	public ATransceiver getTransceiver() {
		return transceiver;
	}

	@Override
	public ISession getSession() {
		return session;
	}
	
	@Override
	public ISession getSession(String sessionID) {
		// Returns the held session only when its ID equals the argument; a null argument or no
		// held session gives null.
		if(session != null && session.getSessionID().equals(sessionID)) {
			return session;
		}
		
		return null;
	}

	@Override
	public IUserCredential getUser() {
		return user;
	}

	@Override
	public IUserCredential getUser(String userName) {
		if(user != null && user.getUserName().equals(userName)) {
			return user;
		}
		
		return null;
	}

	@Override
	public void objectUpdated(Object object) {
		// The checks run in this order, so an object matching several types is handled only by the
		// first matching branch.
		if(object instanceof ITransmission) {
			ITransmission transmission = (ITransmission) object;
			
			connector.updateTransmission(transmission);
		} else if(object instanceof IIdentifiableApiObject) {
			connector.updateObject(object);
		} else if(object instanceof ISession) {
			ISession session = (ISession) object;
			
			// A session is adopted when none is held yet or when it has the same ID as the current
			// one; a session with another ID is ignored and not forwarded.
			if(this.session == null || session.getSessionID().equals(this.session.getSessionID())) {
				this.session = session;
				
				connector.sessionUpdated(new UpdateSession(getId(), session));
			}
		} else if(object instanceof IUserCredential) {
			IUserCredential user = (IUserCredential) object;
			
			// A credential replaces the current one only if its user name matches; credentials for
			// other names are dropped without a message.
			if(this.user != null && user.getUserName().equals(this.user.getUserName())) {
				this.user = user;
				
				connector.updateUser(new AddUser(user));
			}
		}
	}

	@Override
	public Result handle(Object object) {
		// The connection's ID is passed along as the source recorded on the kernel message the
		// connector posts.
		return connector.handle(getId(), object);
	}

	@Override
	public Set<String> getApiExtensionSet() {
		return connector.getApiExtensionSet();
	}

	@Override
	public ApplicationSettings getApplicationSettings() {
		return connector.getApplicationSettings();
	}

	@Override
	public String getNewTransmissionID() {
		return connector.getNewTransmissionID();
	}

	@Override
	public String getNewSessionID() {
		return connector.getNewSessionID();
	}

	@Override
	public boolean hasOpenConnectionSlots(String userName) {
		return connector.hasOpenConnectionSlots(userName);
	}

	@Override
	public Enumerations.ApiVersion getApiVersion() {
		return connector.getApiVersion();
	}

	@Override
	public ITransmission getTransmission(String transmissionID) {
		return connector.getTransmission(transmissionID);
	}

	@Override
	public void execute(Runnable runnable) {
		connector.execute(runnable);
	}

	@Override
	public void errorOccured(TransceiverException e) {
		// The exception is wrapped with this connection's ID so receivers know which link failed.
		connector.errorOccured(new TransceiverExceptionOccurred(getId(), e));
	}
	
	@Override
	public ITransmission sendCommand(Command command) {
		return transceiver.sendCommand(command);
	}
	
	/**
	 * Sends an object through this connection's transceiver.
	 * 
	 * @return the <b>transmission</b> object returned by the transceiver.
	 */
	public ITransmission sendObject(IApiObject object) {
		return transceiver.sendObject(object);
	}
	
	public ATransceiver connect() {
		// Each stage runs only if the previous one produced its object; a failure is logged,
		// reported through errorOccured, and skips the later stages.
		Socket socket = null;
		try {
			socket = new Socket(connectionProfile.getServer(), connectionProfile.getPort());
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			
			errorOccured(new TransceiverException(Enumerations.ErrorType.EXCEPTION, e));
		}
		
		if(socket != null) {
			ISocket iSocket = null;
			try {
				iSocket = SocketFactory.createNewMobileInstance(socket, socket.getInputStream(), socket.getOutputStream());
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
				
				errorOccured(new TransceiverException(Enumerations.ErrorType.EXCEPTION, e));
			}
			
			if(iSocket != null) {
				final ChannelHandlerCompletionSync worker = new ChannelHandlerCompletionSync(iSocket, this);
					
				// A stored session named by the profile's session ID is reused only when it
				// belongs to the profile's user; otherwise a new session is created for that user.
				session = null;
				if(connectionProfile.getSessionID() != null) {
					session = connector.getSession(connectionProfile.getSessionID());
				}
				
				// Example: a profile session ID that resolves to a session whose credential ID
				// names another user gives a fresh session, as does a profile with no session ID
				// at all.
				if(session == null || !connectionProfile.getUser().equals(session.getUserCredentialID())) {
					session = ASessionFactory.createNewInstance();
					session.setUserCredentialID(connectionProfile.getUser());
				}
				
				// The transceiver starts in the client INIT state with the chosen session
				// attached, and this connection serves as its callback adapter.
				StateConfiguration stateConfiguration = new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.INIT, this);
				stateConfiguration.setSession(session);
				
				try {
					transceiver = new ATransceiver(getId(), worker, StateFactory.getDefaultFactory().createState(stateConfiguration), this);
				} catch (SocketException e) {
					logger.error(e.getMessage(), e);
					
					errorOccured(new TransceiverException(Enumerations.ErrorType.EXCEPTION, e));
				}
				
				if(transceiver != null) {
					transceiver.connect();
					
					logger.trace("Connecting...");
				}
			}
		}
		
		// Returns the field as it stands, which is null on the first call from the constructor
		// when any stage failed.
		return transceiver;
	}
	
	@Override
	public void disconnect(boolean terminate) {
		if(transceiver != null) {
			logger.trace("Disconnect...");
			
			// After asking the transceiver to disconnect, the loop polls every 50 ms for up to one
			// minute until it reports TERMINATED, then returns whatever the state.
			transceiver.disconnect(terminate);
			
			final long timeout = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1);
			while(System.currentTimeMillis() < timeout && !transceiver.getState().equals(TransceiverState.STATE.TERMINATED)) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void transceiverStateChanged(TransceiverState.STATE newState, String stage) {
		// Keeping the last state lets isConnectionReadyForOperation answer without querying the
		// transceiver.
		this.transceiverState = newState;
		
		connector.transceiverStateChanged(new TransceiverState(getId(), newState, stage));
	}
	
	@Override
	public ClientConnector.ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}
	
	public boolean isConnectionReadyForOperation() {
		// Comparing from the constant side gives false while no state has arrived and
		// transceiverState is still null.
		return TransceiverState.STATE.WORK.equals(transceiverState);
	}
}
