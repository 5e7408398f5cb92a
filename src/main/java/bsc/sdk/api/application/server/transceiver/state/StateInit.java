/*
 * Runs the server side of a connection's opening handshake as a staged machine that moves one
 * stage per execute call. The first call builds the server caps and starts the channel handler.
 * The second call reads the client's first transmission: a reset-password request is answered and
 * then disconnects, a connection request naming a session resumes it and goes straight to the work
 * state, and any other connection request is answered with the server caps. The third call
 * negotiates settings from the client's caps and hands them to the auth state. Refusals write a
 * FailResult under the request's ID and then throw, which execute turns into the error state.
 */
package bsc.sdk.api.application.server.transceiver.state;

import bsc.api.Enumerations;
import bsc.api.modules.userconfig.commands.ResetPasswordCommand;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.ConnectionRequest;
import bsc.api.transport.model.Caps;
import bsc.api.transport.model.Settings;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.extension.modules.userconfig.command.executor.ResetPasswordExecutor;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.state.AStateInit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.SessionType;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.util.List;

/**
 * Class StateInit.<br>
 * Class is responsible for handling incoming login requests.
 * 
 *
 */
public class StateInit extends AStateInit
{
	/**
	 * Enum for tasks in init state.
	 * 
	 *
	 */
	private enum Stage
	{
		/** Creating caps. */
		CREATING_CAPS,

		/** Waiting for the connect command. */
		WAITING_FOR_CONNECT_COMMAND,

		/** Waiting for the client caps. */
		WAITING_FOR_CAPS,

		/** Done. */
		DONE
	};

	/** Boolean value indicating whether a create a session is set or not. */
	private boolean createSession = true;

	/** Boolean value indicating whether a connection for client is allowed or not. */
	private boolean connectionPermitted;

	/** Current stage of this state. */
	private Stage currentStage = Stage.DONE;

	/**
	 * Built once in the CREATING_CAPS stage and used as the server side of both negotiations in
	 * checkSettings, so it must be set before any connection request is handled.
	 */
	private Caps serverCaps;

	/**
	 * Create an instance.
	 * 
	 * @param stateSettings
	 *            The settings for state.
	 */
	public StateInit(final StateConfiguration stateSettings)
	{
		super(stateSettings);
		// Copied once at construction, so this login uses the value the configuration had when the
		// state was created.
		connectionPermitted = stateSettings.isConnectionAllowed();
		// Replaces the DONE field default so the first execute call builds the caps; a state left
		// in DONE does nothing when executed.
		currentStage = Stage.CREATING_CAPS;
	}

	@Override
	public int getLevel()
	{
		return LEVEL_0;
	}

	@Override
	public synchronized ITransceiverState execute()
	{
		// Unless a stage replaces it with a new state, this instance is returned, and a further
		// execute call resumes at currentStage.
		ITransceiverState state = this;
		TransmissionObject transmissionObject;
		try
		{
			switch (currentStage)
			{
				case CREATING_CAPS:
					// The caps are fixed and the stage is advanced before the channel handler
					// starts reading, so the next call waits for the client's first transmission.
					serverCaps = getCaps();
					currentStage = Stage.WAITING_FOR_CONNECT_COMMAND;
					// get the channel handler and start incoming message job
					identifier.getObjectInstance().getChannelHandler().start();
					break;
				case WAITING_FOR_CONNECT_COMMAND:
					transmissionObject = controller.nextIncomingTransmission();

					// CHECK ResetPasswordCommand
					ResetPasswordCommand resetPasswordCommand = null;
					try
					{
						// Any failure here is swallowed and leaves the command null, so every
						// transmission that is not a reset-password request falls through to the
						// connection-request check below.
						resetPasswordCommand = (ResetPasswordCommand) checkResult(transmissionObject, ResetPasswordCommand.class);
					}
					catch(Exception e){}
					if(resetPasswordCommand != null){
						Result result = new ResetPasswordExecutor().execute(identifier, resetPasswordCommand);
						controller.write(new TransmissionObject(transmissionObject.getID(), result),
								ChannelWorker.WriteMode.JSON_PROTOCOL);
						
						// A reset-password request ends the handshake. The executor's result is
						// written back under the request's ID, and the connection moves to the
						// disconnect state without logging in.
						return StateFactory
								.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, identifier, environment));
					}
					// EXPECTED ConnectCommand
					ConnectionRequest connectCommand = (ConnectionRequest) checkResult(transmissionObject, ConnectionRequest.class);
					
					// check, if connection is allowed
					if(!connectionPermitted)
					{
						// The refusal is written to the client before the throw, because the throw
						// is caught at the end of execute and only moves this side to the error
						// state.
						controller.write(
								new TransmissionObject(transmissionObject.getID(), new FailResult(Enumerations.ErrorType.TOO_MANY_CLIENTS,
										"Too many clients connected")), ChannelWorker.WriteMode.JSON_PROTOCOL);
						throw new TransceiverException(Enumerations.ErrorType.TOO_MANY_CLIENTS, "Too many clients connected");
					}

					// collect session info
					String sessionID = connectCommand.getSessionID();
					// The session ID chooses the path. Null, or the literal false in any case,
					// leads to a fresh login through the caps exchange; the two differ only in
					// createSession. Any other value is treated as a session to resume. For
					// example, false sets createSession to false, and the auth state is later told
					// not to create a session.
					if(sessionID == null)
					{
						createSession = true;
					}
					else if(sessionID.equalsIgnoreCase("false"))
					{
						createSession = false;
					}
					else if(sessionID != null)
					{
						environment.getSessionManager().cleanupSessions();
						SessionIdentifier sessionIdentifier = environment.getSessionManager().getSessionByID(sessionID);
						ISession sessionInstance = null;
						if(sessionIdentifier != null)
						{
							sessionInstance = sessionIdentifier.getObjectInstance();
						}
						// A resume is refused when the ID matches no session or when the session
						// found is PRIVATE.
						if(sessionInstance == null || sessionInstance.getType().equals(SessionType.PRIVATE))
						{
							controller.write(new TransmissionObject(transmissionObject.getID(),
											new FailResult(Enumerations.ErrorType.SESSION_NOT_FOUND, "No such session")),
									ChannelWorker.WriteMode.JSON_PROTOCOL);
							throw new TransceiverException(Enumerations.ErrorType.SESSION_NOT_FOUND, "No such session " + sessionID);
						}

						// collect user info
						UserCredentialIdentifier userCredentialIdentifier = environment.getUserCredentialManager().getUserCredential(
								sessionInstance.getUserCredentialID());

						// The credential is found through the user credential ID stored on the
						// session, so a resumed login goes to the work state without passing
						// through the auth state.
						IUserCredential userCredential = userCredentialIdentifier.getObjectInstance();
						
						if(userCredential == null)
						{
							controller.write(new TransmissionObject(transmissionObject.getID(),
											new FailResult(Enumerations.ErrorType.NO_SUCH_USER, "No such user")),
									ChannelWorker.WriteMode.JSON_PROTOCOL);
							throw new TransceiverException(Enumerations.ErrorType.NO_SUCH_USER, "No such user " + sessionID);
						}

						// check, if account is active
						if(!userCredential.isActive())
						{
							controller.write(new TransmissionObject(transmissionObject.getID(),
											new FailResult(Enumerations.ErrorType.USER_NOT_ACTIVATED, "User credential is not activated")),
									ChannelWorker.WriteMode.JSON_PROTOCOL);
							throw new TransceiverException(Enumerations.ErrorType.USER_NOT_ACTIVATED, "User credential is not activated");
						}

						// The client caps are rebuilt from the values stored on the session, one
						// choice of each. checkSettings then only confirms that the server still
						// supports what was negotiated earlier, and any value it no longer
						// supports rejects the resume.
						Caps caps = new Caps();
						caps.addApiVersion(sessionInstance.getApiVersion());
						caps.addCompressionType(sessionInstance.getCompressionType());
						caps.addEncryptionType(sessionInstance.getEncryptionType());
						caps.addProtocolType(sessionInstance.getProtocolType());
						caps.setApiExtensions(sessionInstance.getApiExtensions());

						/* First select from encryption, protocol, compression and apiVersion */
						Settings settings = checkSettings(transmissionObject, serverCaps, caps);

						// subscribe session instance and internal extensions
						environment.getExtensionManager().subscribeForInternalExtensions(identifier);
						environment.getExtensionManager().subscribe(settings.getApiExtensions(), identifier);
						// The session takes the negotiated values here and is written back through
						// updateObject further down.
						sessionInstance.setProtocolType(settings.getProtocol());
						sessionInstance.setEncryptionType(settings.getEncryption());
						sessionInstance.setCompressionType(settings.getCompression());
						sessionInstance.setApiVersion(settings.getApiVersion());
						sessionInstance.setApiExtensions(settings.getApiExtensions());
						sessionInstance.setLastUsedTimestamp(System.currentTimeMillis());

						// APPLY settings
						controller.initialize(sessionIdentifier);

						
					// When the user has no open connection slot, the resume is allowed only if the
					// credential's last session ID equals this session's ID, which is treated as
					// the same client reconnecting. In that case every other controller on this
					// session is disconnected with force, and this one is kept. For example, a
					// resume of a different session by a user who is at the limit is refused.
					if(!environment.getTransceiverManager().hasOpenConnectionSlots(environment.getUserCredentialManager().getIdentifierInstance(userCredential))){
						// check, if lastsessionid was set of user credential is this session id
						// -> (is the same client with fall out) -> allow the connection
						if(userCredential.getLastSessionID() == null || sessionInstance == null
								|| !userCredential.getLastSessionID().equals(sessionInstance.getSessionID()))
						{
							// someone else with this user credential has this connection and therefore this is not allowed
							controller.write(new TransmissionObject(transmissionObject.getID(),
											new FailResult(Enumerations.ErrorType.USER_ALREADY_CONNECTED, "Connection limit reached for this user")),
									ChannelWorker.WriteMode.JSON_PROTOCOL);
							throw new TransceiverException(Enumerations.ErrorType.USER_ALREADY_CONNECTED, "Connection limit reached for this user");
						}
						
						// if the same session is connected twice -> disconnect the other one 
						List<TransceiverController> controllers = sessionIdentifier.getTransceiverControllers();
						for (TransceiverController transceiverController : controllers) {
							if(!controller.equals(transceiverController))
								transceiverController.disconnect(true);
						}	
					}
						
						
						// The session is stored after the settings and disconnects, and its ID is
						// recorded on the credential, so a later resume of this session passes the
						// connection-slot check above.
						sessionIdentifier.updateObject(sessionInstance);
						
						// remember the last sessionID for the client for fall out 
						userCredential.setLastSessionID(sessionID);
						environment.getUserCredentialManager().updateObject(userCredential, false);

						// On a successful resume, OK is written, READY is fired, and the work
						// state follows directly.
						controller.write(new TransmissionObject(transmissionObject.getID(), new OkResult()), ChannelWorker.WriteMode.JSON_PROTOCOL);

						controller.fireStateChanged(ITransceiver.TransceiverState.READY);

						return StateFactory.getDefaultFactory().createState(
								new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.WORK, identifier, environment));
					}

					// For a fresh login, the server caps are sent as the reply, and the client's
					// own caps are expected as the next transmission.
					controller.write(new TransmissionObject(transmissionObject.getID(), new ObjectResult(serverCaps)), ChannelWorker.WriteMode.JSON_PROTOCOL);
					currentStage = Stage.WAITING_FOR_CAPS;
					break;
				case WAITING_FOR_CAPS:
					transmissionObject = controller.nextIncomingTransmission();
					Caps caps = (Caps) checkResult(transmissionObject, Caps.class);
					/* First select from encryption, protocol, compression and apiVersion */
					Settings settings = checkSettings(transmissionObject, serverCaps, caps);

					// append receives extensions
					environment.getExtensionManager().subscribe(settings.getApiExtensions(), identifier);

					// Creating a session needs encryption. A null session ID (true) still ends as
					// false when NONE is negotiated, and the literal false stays false whatever is
					// chosen.
					createSession &= settings.getEncryption() != Enumerations.EncryptionType.NONE;
					
					// The negotiated settings go back to the client before the auth state is
					// built, and DONE makes any further execute call on this instance do nothing.
					controller.write(new TransmissionObject(transmissionObject.getID(), new ObjectResult(settings)), ChannelWorker.WriteMode.JSON_PROTOCOL);
					currentStage = Stage.DONE;

					// The auth state receives whether to create a session, the negotiated settings
					// and the client's meta information.
					StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.AUTH, identifier, environment);
					stateSettings.setCreateSession(createSession);
					stateSettings.setSettings(settings);
					stateSettings.setMetaInformations(caps.getAllMetaInformations());

					state = StateFactory.getDefaultFactory().createState(stateSettings);
					break;
				case DONE:
					break;
			}
		}
		catch(TransceiverException e)
		{
			// TransceiverExceptions from every stage, including those from checkSettings, end here
			// as the error state; the refusals thrown above have already written their failure
			// reply.
			return error(e);
		}
		return state;
	}

	@Override
	public ITransceiverState disconnect(boolean forceDisconnected)
	{
		// The force flag is ignored, and the next state is always the disconnect state.
		return StateFactory.getDefaultFactory()
				.createState(new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, identifier, environment));
	}

	@Override
	public ITransceiverState error(TransceiverException tce)
	{
		// The exception is carried in the configuration so that the error state receives its
		// cause.
		StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.ERROR, identifier, environment);
		stateSettings.setThrowable(tce);
		return StateFactory.getDefaultFactory().createState(stateSettings);
	}

	/**
	 * Selects a common protocol/encryption/compression and apiVerison from given client and server Caps.
	 * 
	 * @param transmissionObject
	 *            The transmission.
	 * @param serverCaps
	 *            The ServerCaps.
	 * @param clientCaps
	 *            The Clientcaps.
	 * @return The negotiated settings.
	 * @throws TransceiverException
	 *             If no common type or extension list is found.
	 */
	private Settings checkSettings(TransmissionObject transmissionObject, Caps serverCaps, Caps clientCaps) throws TransceiverException
	{
		// Checks encryption, protocol, compression, API version and extensions in that order. The
		// first one with no common choice (null) is reported to the client and thrown, so the
		// later ones are not checked.
		Enumerations.EncryptionType encryption = Caps.getPreferredType(serverCaps.getEncryptions(), clientCaps.getEncryptions());
		if(encryption == null)
		{
			controller
					.write(new TransmissionObject(transmissionObject.getID(), new FailResult(Enumerations.ErrorType.UNKNOWN_ENCRYPTION, "The encryptions are not supported")),
							ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNKNOWN_ENCRYPTION, "The selected encryptions are not supported");
		}

		Enumerations.ProtocolType protocol = Caps.getPreferredType(serverCaps.getProtocols(), clientCaps.getProtocols());
		if(protocol == null)
		{
			controller.write(new TransmissionObject(transmissionObject.getID(), new FailResult(Enumerations.ErrorType.UNKNOWN_PROTOCOL, "The protocols are not supported")),
					ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNKNOWN_PROTOCOL, "The selected protocols are not supported");
		}

		Enumerations.CompressionType compression = Caps.getPreferredType(serverCaps.getCompressions(), clientCaps.getCompressions());
		if(compression == null)
		{
			controller.write(
					new TransmissionObject(transmissionObject.getID(), new FailResult(Enumerations.ErrorType.UNKNOWN_COMPRESSION, "The compressions are not supported")),
					ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNKNOWN_COMPRESSION, "The selected compressions are not supported");
		}

		Enumerations.ApiVersion apiVersion = Caps.getPreferredType(serverCaps.getApiVersions(), clientCaps.getApiVersions());
		if(apiVersion == null)
		{
			controller.write(
					new TransmissionObject(transmissionObject.getID(), new FailResult(Enumerations.ErrorType.UNSUPPORTED_API_VERSION, "The api versions are not supported")),
					ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNSUPPORTED_API_VERSION, "The selected api versions are not supported");
		}

		// Only null is refused here, and it is reported under the same error type as an
		// unsupported API version.
		List<String> apiExtensions = Caps.getPreferredList(serverCaps.getApiExtensions(), clientCaps.getApiExtensions());
		if(apiExtensions == null)
		{
			controller.write(
					new TransmissionObject(transmissionObject.getID(), new FailResult(Enumerations.ErrorType.UNSUPPORTED_API_VERSION, "The api extensions are not supported")),
					ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNSUPPORTED_API_VERSION, "The selected api extensions are not supported");
		}

		return new Settings(protocol, compression, encryption, apiVersion, apiExtensions);
	}
}
