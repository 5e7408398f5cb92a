/*
 * Drives the server half of connection setup as a staged state, one stage per execute call. The
 * first call builds the server capabilities and starts the channel handler. The next call reads
 * the client's ConnectionRequest and either rejects it, resumes an existing session and jumps
 * straight to WORK, or answers with the server capabilities. The last call reads the client's
 * Caps, negotiates settings and moves to AUTH. A TransceiverException thrown on the way, usually
 * after a FailResult has been written to the client, is routed through error into the ERROR state.
 */
package bsc.sdk.kernel.transceiver.state.server;

import bsc.api.Enumerations;
import bsc.api.modules.userconfig.commands.ResetPasswordCommand;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.ConnectionRequest;
import bsc.api.transport.model.Caps;
import bsc.api.transport.model.Settings;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.OkResult;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.SessionType;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ChannelWorker;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateInit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;

import java.util.List;

public class StateInit extends AStateInit {

	private enum Stage {
		CREATING_CAPS, WAITING_FOR_CONNECT_COMMAND, WAITING_FOR_CAPS, DONE,
	}

	/**
	 * Copied from the configuration at construction; when false, every ConnectionRequest is
	 * refused with TOO_MANY_CLIENTS.
	 */
	private boolean connectionPermitted;
	/**
	 * Built in the CREATING_CAPS stage and used as the server side of every later negotiation, so
	 * the stages must run in this order.
	 */
	private Caps serverCaps;
	private Stage currentStage = Stage.DONE;
	/**
	 * Tells AUTH whether to create a session; it is set from the request's session ID and later
	 * cleared if the negotiated encryption is NONE.
	 */
	private boolean createSession = true;

	public StateInit(StateConfiguration stateSettings) {
		super(stateSettings);
		connectionPermitted = stateSettings.isConnectionAllowed();
		this.currentStage = Stage.CREATING_CAPS;
	}

	@Override
	public int getLevel() {
		return LEVEL_0;
	}

	@Override
	public synchronized ITransceiverState execute() {
		try {
			// The state report carries the stage name, so observers can see which step of init is
			// about to run.
			this.connector.transceiverStateChanged(TransceiverState.STATE.INIT,
					currentStage.name());

			switch (this.currentStage) {
			case CREATING_CAPS:
				this.serverCaps = this.getCaps();
				this.currentStage = Stage.WAITING_FOR_CONNECT_COMMAND;

				// The channel handler is started only after the caps exist and before the next
				// stage reads any incoming transmission.
				this.connector.getTransceiver().getChannelHandler().start();
				break;
			case WAITING_FOR_CONNECT_COMMAND:
				TransmissionObject transmissionObject = this.connector
						.getTransceiver().nextIncomingTransmission();

				ResetPasswordCommand resetPasswordCommand = null;
				// Any exception from this check is discarded, so only the ConnectionRequest check
				// below can fail the stage.
				try {
					resetPasswordCommand = (ResetPasswordCommand) this.checkResult(
							transmissionObject, ResetPasswordCommand.class);
				} catch (Exception e) {}
				
				ConnectionRequest connectCommand = (ConnectionRequest) this.checkResult(
						transmissionObject, ConnectionRequest.class);

				// The refusal writes the FailResult under the request's ID before throwing, so the
				// client gets the reason even though the state then turns to ERROR.
				if (!this.connectionPermitted) {
					this.connector
							.getTransceiver()
							.write(new TransmissionObject(
									transmissionObject.getID(),
									new FailResult(
											Enumerations.ErrorType.TOO_MANY_CLIENTS,
											"Too many clients connected")),
									ChannelWorker.WriteMode.JSON_PROTOCOL);
					throw new TransceiverException(Enumerations.ErrorType.TOO_MANY_CLIENTS,
							"Too many clients connected");
				} else {
					String sessionID = connectCommand.getSessionID();

					// The session ID picks the path: null asks for a new session, the string false
					// in any letter case asks for none, and any other value resumes that session.
					if (sessionID == null) {
						this.createSession = true;
					} else if (sessionID.equalsIgnoreCase("false")) {
						this.createSession = false;
					} else if (sessionID != null) {
						ISession session = this.connector.getSession(sessionID);

						// Private sessions are treated like missing ones, so they cannot be
						// resumed.
						if (session == null
								|| session.getType().equals(SessionType.PRIVATE)) {
							this.connector
									.getTransceiver()
									.write(new TransmissionObject(
											transmissionObject.getID(),
											new FailResult(
													Enumerations.ErrorType.SESSION_NOT_FOUND,
													"No such session")),
											ChannelWorker.WriteMode.JSON_PROTOCOL);
							throw new TransceiverException(
									Enumerations.ErrorType.SESSION_NOT_FOUND,
									"No such session " + sessionID);
						}

						IUserCredential userCredential = this.connector
								.getUser(session.getUserCredentialID());

						if (userCredential == null) {
							this.connector
									.getTransceiver()
									.write(new TransmissionObject(
											transmissionObject.getID(),
											new FailResult(
													Enumerations.ErrorType.NO_SUCH_USER,
													"No such user")),
											ChannelWorker.WriteMode.JSON_PROTOCOL);
							throw new TransceiverException(
									Enumerations.ErrorType.NO_SUCH_USER, "No such user "
											+ sessionID);
						}

						if (!userCredential.isActive()) {
							this.connector
									.getTransceiver()
									.write(new TransmissionObject(
											transmissionObject.getID(),
											new FailResult(
													Enumerations.ErrorType.USER_NOT_ACTIVATED,
													"User credential is not activated")),
											ChannelWorker.WriteMode.JSON_PROTOCOL);

							throw new TransceiverException(
									Enumerations.ErrorType.USER_NOT_ACTIVATED,
									"User credential is not activated");
						}

						// The resumed session's stored types stand in for the client's caps, so
						// the renegotiation against serverCaps fails if the server no longer
						// supports them.
						Caps caps = new Caps();
						caps.addApiVersion(session.getApiVersion());
						caps.addCompressionType(session.getCompressionType());
						caps.addEncryptionType(session.getEncryptionType());
						caps.addProtocolType(session.getProtocolType());

						caps.setApiExtensions(session.getApiExtensions());

						Settings settings = this.checkSettings(
								transmissionObject, this.serverCaps, caps);

						// The session is updated in memory and the transceiver is initialized with
						// its ID before the slot check; objectUpdated persists the session only
						// after that check passes.
						session.setProtocolType(settings.getProtocol());
						session.setEncryptionType(settings.getEncryption());
						session.setCompressionType(settings.getCompression());
						session.setApiVersion(settings.getApiVersion());
						session.setApiExtensions(settings.getApiExtensions());
						session.setLastUsedTimestamp(System.currentTimeMillis());

						this.connector.getTransceiver().initialize(
								session.getSessionID());

						// Slots are counted by user name, and a user with no free slot is refused
						// with USER_ALREADY_CONNECTED.
						if (!this.connector
								.hasOpenConnectionSlots(userCredential
										.getUserName())) {
							this.connector
									.getTransceiver()
									.write(new TransmissionObject(
											transmissionObject.getID(),
											new FailResult(
													Enumerations.ErrorType.USER_ALREADY_CONNECTED,
													"Connection limit reached for this user")),
											ChannelWorker.WriteMode.JSON_PROTOCOL);

							throw new TransceiverException(
									Enumerations.ErrorType.USER_ALREADY_CONNECTED,
									"Connection limit reached for this user");
						}

						this.connector.objectUpdated(session);

						userCredential.setLastSessionID(sessionID);
						this.connector.objectUpdated(userCredential);

						// A resumed session gets a plain OkResult and goes directly to WORK,
						// skipping both the caps exchange and AUTH.
						this.connector
								.getTransceiver()
								.write(new TransmissionObject(transmissionObject.getID(), new OkResult()), ChannelWorker.WriteMode.JSON_PROTOCOL);

						return StateFactory.getDefaultFactory().createState(
								new StateConfiguration(StateFactory.TYPE.SERVER,
										StateFactory.STATE.WORK, this.connector));
					}
				}

				// Reached for the null and false session IDs: the reply carries serverCaps so the
				// client can choose from them in its Caps message.
				this.connector
						.getTransceiver()
						.write(new TransmissionObject(transmissionObject.getID(), new ObjectResult(this.serverCaps)), ChannelWorker.WriteMode.JSON_PROTOCOL);

				this.currentStage = Stage.WAITING_FOR_CAPS;
				break;
			case WAITING_FOR_CAPS:
				transmissionObject = this.connector.getTransceiver()
						.nextIncomingTransmission();
				Caps caps = (Caps) this.checkResult(transmissionObject, Caps.class);

				Settings settings = this.checkSettings(transmissionObject,
						this.serverCaps, caps);

				// Session creation stays enabled only with some encryption, e.g. a null session ID
				// followed by negotiated NONE encryption ends with createSession false.
				this.createSession &= (settings.getEncryption() != Enumerations.EncryptionType.NONE);

				// The negotiated settings are sent back under the Caps message's ID before the
				// switch to AUTH.
				this.connector.getTransceiver().write(
						new TransmissionObject(transmissionObject.getID(),
								new ObjectResult(settings)), ChannelWorker.WriteMode.JSON_PROTOCOL);
				this.currentStage = Stage.DONE;
				// Create the settings
				StateConfiguration stateSettings = new StateConfiguration(
						StateFactory.TYPE.SERVER, StateFactory.STATE.AUTH, this.connector);
				stateSettings.setCreateSession(this.createSession);
				stateSettings.setSettings(settings);
				// AUTH receives the create-session flag, the negotiated settings and the client's
				// meta information.
				stateSettings.setMetaInformations(caps.getAllMetaInformations());
				return StateFactory.getDefaultFactory()
						.createState(stateSettings);
			case DONE:
			default:
				break;
			}
		} catch (TransceiverException e) {
			return this.error(e);
		}
		// After CREATING_CAPS or the caps reply, the same instance is returned so that the next
		// execute runs the next stage.
		return this;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		// The caught exception is not attached to the configuration; only the ERROR state is
		// requested.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.ERROR, this.connector));
	}

	// -------------------------
	// INTERNAL HELPER METHODS
	// -------------------------

	private Settings checkSettings(TransmissionObject transmissionObject,
			Caps serverCaps, Caps caps) throws TransceiverException {
		// Negotiates each field in turn (encryption, protocol, compression, API version, then the
		// extension list) with Caps.getPreferredType or getPreferredList over the server and
		// client values; the first null result writes a FailResult under the incoming ID and
		// throws, so later fields are not checked.
		Enumerations.EncryptionType encryptionType;
		if ((encryptionType = Caps.getPreferredType(
				serverCaps.getEncryptions(), caps.getEncryptions())) == null) {
			this.connector.getTransceiver().write(
					new TransmissionObject(transmissionObject.getID(),
							new FailResult(Enumerations.ErrorType.UNKNOWN_ENCRYPTION,
									"The encryptions are not supported")), ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNKNOWN_ENCRYPTION,
					"The selected encryptions are not supported");
		}

		Enumerations.ProtocolType protocolType;
		if ((protocolType = Caps.getPreferredType(serverCaps.getProtocols(),
				caps.getProtocols())) == null) {
			this.connector.getTransceiver().write(
					new TransmissionObject(transmissionObject.getID(),
							new FailResult(Enumerations.ErrorType.UNKNOWN_PROTOCOL,
									"The protocols are not supported")), ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNKNOWN_PROTOCOL,
					"The selected protocols are not supported");
		}

		Enumerations.CompressionType compressionType;
		if ((compressionType = Caps.getPreferredType(
				serverCaps.getCompressions(), caps.getCompressions())) == null) {
			this.connector.getTransceiver().write(
					new TransmissionObject(transmissionObject.getID(),
							new FailResult(Enumerations.ErrorType.UNKNOWN_COMPRESSION,
									"The compressions are not supported")), ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNKNOWN_COMPRESSION,
					"The selected compressions are not supported");
		}

		Enumerations.ApiVersion apiVersion;
		if ((apiVersion = Caps.getPreferredType(serverCaps.getApiVersions(),
				caps.getApiVersions())) == null) {
			this.connector.getTransceiver().write(
					new TransmissionObject(transmissionObject.getID(),
							new FailResult(Enumerations.ErrorType.UNSUPPORTED_API_VERSION,
									"The api versions are not supported")), ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNSUPPORTED_API_VERSION,
					"The selected api versions are not supported");
		}

		List<String> apiExtensions;
		if ((apiExtensions = Caps.getPreferredList(
				serverCaps.getApiExtensions(), caps.getApiExtensions())) == null) {
			// Unsupported extensions are reported with the UNSUPPORTED_API_VERSION error type, the
			// same type used for an unsupported API version.
			this.connector.getTransceiver().write(
					new TransmissionObject(transmissionObject.getID(),
							new FailResult(Enumerations.ErrorType.UNSUPPORTED_API_VERSION,
									"The api extensions are not supported")), ChannelWorker.WriteMode.JSON_PROTOCOL);
			throw new TransceiverException(Enumerations.ErrorType.UNSUPPORTED_API_VERSION,
					"The selected api extensions are not supported");
		}

		// Settings takes the five agreed values in the order protocol, compression, encryption,
		// API version, extensions.
		return new Settings(protocolType, compressionType,
				encryptionType, apiVersion, apiExtensions);
	}
}
