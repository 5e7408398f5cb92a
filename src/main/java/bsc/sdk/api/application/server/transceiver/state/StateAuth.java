/*
 * Runs the server side of the login handshake, all in one execute call. It reads one Auth request,
 * checks that the user exists, is active and has a free connection slot, then builds an AES cipher
 * from the user name and password hash. With that cipher it checks the client's signature on its
 * public key and completes a Diffie-Hellman exchange. It then creates and registers the session,
 * replies with its own signed public key and moves to the WORK state. Each refusal first writes a
 * FailResult to the client, then throws a TransceiverException, which execute turns into the ERROR
 * state.
 */
package bsc.sdk.api.application.server.transceiver.state;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.Auth;
import bsc.api.transport.model.Settings;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.crypt.CipherFactory;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.state.AStateInit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ASessionFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.SessionType;
import bsc.sdk.api.user.session.manager.SessionIdentifier;
import bsc.sdk.security.Checksum;
import bsc.sdk.security.DHKey;
import bsc.sdk.tools.SimpleFileWriter;
import bsc.sdk.tools.Tools;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateAuth extends AStateInit {

	private static Logger logger = LoggerFactory.getLogger(StateAuth.class);
	private static long connectionCount = 0;
	
	/**
	 * The constructor sets HANDLE_AUTH and a successful exchange sets DONE, so the handshake runs
	 * at most once per instance.
	 */
	private enum Stage {
		HANDLE_AUTH, DONE
	}
		
	private Stage currentStage = Stage.DONE;
	private Settings settings = null;

	/**
	 * When true, the new session is marked PUBLIC and its ID goes back in the reply; when false,
	 * the reply carries no session ID.
	 */
	private boolean createSession = true;

	public StateAuth(final StateConfiguration stateSettings) {
		super(stateSettings);
		
		createSession = stateSettings.isCreateSession();
		settings = stateSettings.getSettings();
		currentStage = Stage.HANDLE_AUTH;
		// The metadata stored here is copied into the new session further down.
		setCapsMetaData(stateSettings.getMetaInformations());
	}

	public int getLevel() {
		return LEVEL_1;
	}

	/**
	 * Returns the WORK state on success, the ERROR state built by error() for any
	 * TransceiverException, and this once the stage is DONE.
	 */
	public ITransceiverState execute() {

		try {
			TransmissionObject transmissionObject = null;

			switch (currentStage) {
				case HANDLE_AUTH: {
					
					transmissionObject = controller.nextIncomingTransmission();
					Auth auth = this.checkResult(transmissionObject, Auth.class);
					
					UserCredentialIdentifier userCredentialIdentifier = environment.getUserCredentialManager().getUserCredential(auth.getUser());
					IUserCredential userCredential = null;
					
					// The assignment inside the condition sets userCredential for the rest of the
					// method; a missing identifier and an identifier with no instance both give
					// NO_SUCH_USER.
					if ((userCredentialIdentifier == null) || (userCredential = userCredentialIdentifier.getObjectInstance()) == null) {
						// The reply reuses the incoming transmission ID, so the client can match
						// the failure to its request before the exception ends the state.
						controller.write(new TransmissionObject(transmissionObject.getID(), new FailResult(
								Enumerations.ErrorType.NO_SUCH_USER, "No user credential")), ChannelWorker.WriteMode.JSON_PROTOCOL);
						throw new TransceiverException(Enumerations.ErrorType.NO_SUCH_USER, "No such user \""
								+ auth.getUser() + "\"");
					}
					
					if (!userCredential.isActive()) {
						controller.write(new TransmissionObject(transmissionObject.getID(), new FailResult(
								Enumerations.ErrorType.USER_NOT_ACTIVATED, "User credential is not activated")), ChannelWorker.WriteMode.JSON_PROTOCOL);
						throw new TransceiverException(Enumerations.ErrorType.USER_NOT_ACTIVATED,
								"User credential is not activated");
					}
						
					// This runs after the activation check, so an inactive user gets
					// USER_NOT_ACTIVATED even when no slot is free.
					if (!environment.getTransceiverManager().hasOpenConnectionSlots(userCredentialIdentifier)) {
						controller.write(new TransmissionObject(transmissionObject.getID(), new FailResult(
								Enumerations.ErrorType.USER_ALREADY_CONNECTED, "User already connected")), ChannelWorker.WriteMode.JSON_PROTOCOL);
						throw new TransceiverException(Enumerations.ErrorType.USER_ALREADY_CONNECTED,
								"User already connected");
					}
					
					byte[] sharedSecret = null;

					ICipher cipher = null;
					// The client builds the same bytes (user name followed by the hex SHA-256 of
					// the password, as UTF-8), so both sides derive the same AES cipher without
					// sending the password.
					try {
						// create checksum from pwd
						final byte[] hash = Checksum.getSHA256Checksum(userCredential.getPassword().getBytes("UTF-8"));	
						String passwordHash = Tools.toHexString(hash);
						
						// concatenate user name + pwd hash 
						final String combined = userCredential.getUserName() + passwordHash;					
						
						// input create cipher + set shared secret
						cipher = CipherFactory.createNewInstance(Enumerations.EncryptionType.AES);
						cipher.setShared(combined.getBytes("UTF-8"));
						
					} catch (final UnsupportedEncodingException e) {
						// Java always supports UTF-8, so this path is not expected to run.
						throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e);
					}

					// client: public key E
					final byte[] A = auth.getKey();

					// compare checksum E 
					final byte[] signatureA = auth.getSignature();
					// The signature is the client's SHA-256 of its public key, encrypted with the
					// password-derived cipher. A matching checksum shows the client used the same
					// credentials and that the key arrived intact.
					final byte[] checksumA1 = cipher.decrypt(signatureA);
					final byte[] checksumA2 = Checksum.getSHA256Checksum(A);
					if (!Arrays.equals(checksumA1, checksumA2)) {
						// error signature invalid, wrong password or message manipulated
						controller.write(new TransmissionObject(transmissionObject.getID(), new FailResult(
								Enumerations.ErrorType.NOT_AUTHENTICATED, "Wrong password or message manipulated")), ChannelWorker.WriteMode.JSON_PROTOCOL);
						throw new TransceiverException(Enumerations.ErrorType.NOT_AUTHENTICATED,
								"Wrong password or message manipulated");
					}

					// Only a bit size equal to the 1024 constant selects 1024 bits; any other
					// value, null included, selects 2048.
					DHKey.BitSize size = (Auth.BIT_SIZE_1024.equals(auth.getBitSize()) ? DHKey.BitSize.SIZE_1024 : DHKey.BitSize.SIZE_2048);

					// create server private key y
					BigInteger b = DHKey.genertateRandom(new SecureRandom(), size);

					// create server public key F
					BigInteger B = DHKey.genertatePublic(b, size);

					// create shared secret
					BigInteger shared = DHKey.genertateShared(new BigInteger(1, A), b, size);
					
					// The secret is stored as the bytes of its hex text, not its raw number bytes;
					// the client converts it the same way, so both sessions hold identical
					// secrets.
					final String sharedSecretString = shared.toString(16);
					sharedSecret = Tools.getBytes(sharedSecretString);

					String sessionID = environment.getSessionManager()
							.getUniqueSessionID();
					ISession session = ASessionFactory
							.createNewInstance(sessionID);
					session.setTimestamp(System.currentTimeMillis());
					session.setLastUsedTimestamp(System.currentTimeMillis());
					session.setUserCredentialID(userCredentialIdentifier
							.getUserCredentialID());
					session.setSharedSecret(sharedSecret);
					session.setApiVersion(settings.getApiVersion());
					session.setCompressionType(settings.getCompression());
					session.setEncryptionType(settings.getEncryption());
					session.setProtocolType(settings.getProtocol());
					session.setApiExtensions(settings.getApiExtensions());

					session.setCapsMetaData(
							this.getCapsMetaData());
					
					// The session is registered before it is marked PUBLIC, so updateObject is
					// needed to push that change to the stored copy.
					SessionIdentifier sessionIdentifier = environment
							.getSessionManager().addObject(session);
					if (createSession) {
						session.setType(SessionType.PUBLIC);
						sessionIdentifier.updateObject(session);
					}

					// The controller is bound to the new session before the reply goes out.
					controller.initialize(sessionIdentifier);
					
					// server: public key F 
					byte[] publicKey = B.toByteArray();

					// calc checksum F
					byte[] checksum = Checksum.getSHA256Checksum(publicKey);

					// store checksum F
					// encrypted with shared secret
					byte[] signature = cipher.encrypt(checksum);

					// send server Public Key F
					Result result = null;
					if (createSession) {
						result = new ObjectResult(new Auth(auth.getUser(),
								publicKey, signature, session.getSessionID()));
					} else {
						result = new ObjectResult(new Auth(auth.getUser(),
								publicKey, signature));
					}
					// The reply reuses the request's transmission ID.
					controller.write(new TransmissionObject(transmissionObject.getID(), result), ChannelWorker.WriteMode.JSON_PROTOCOL);

					// The credential's last session ID is updated only after the success reply has
					// been written.
					userCredential.setLastSessionID(sessionIdentifier.getSessionID());
					environment.getUserCredentialManager().updateObject(userCredential, false);

					// READY is announced and the stage closed before the WORK state is handed
					// back.
					controller.fireStateChanged(ITransceiver.TransceiverState.READY);
					currentStage = Stage.DONE;
					return StateFactory.getDefaultFactory().createState(
							new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.WORK, this.identifier,
									this.environment));

				}

				default: {
					return this;
				}
			}
		} catch (TransceiverException e) {
			return this.error(e);
		}
	}
	
	
	private void logData(byte[] sharedSecret, byte[] A, BigInteger B, BigInteger b) {
		String count = String.valueOf(connectionCount += 1);
		String log = "\r\n";
		log += "---- Connection: " + count + " ----" + "\r\n";
		log += "sharedSecret:   " + "\r\n";
		log += Tools.toHexString(sharedSecret) + "\r\n";
		log += "" + "\r\n";
		log += "client PubKey:  " + "\r\n";
		log += Tools.toHexString(A) + "\r\n";
		log += "" + "\r\n";
		log += "server PubKey:  " + "\r\n";
		log += Tools.toHexString(B.toByteArray()) + "\r\n";
		log += "" + "\r\n";
		log += "server PrivKey: " + "\r\n";
		log += Tools.toHexString(b.toByteArray()) + "\r\n";
		log += "--------------------------" + "\r\n";
		
		SimpleFileWriter.writeTo(StateAuth.class.getName() + ".txt", log);
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		// terminate is ignored; the result is always a DISCONNECT state for the same identifier
		// and environment.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, this.identifier,
						this.environment));
	}
	
	@Override
	public ITransceiverState error(TransceiverException exception) {
		// The exception travels as the throwable of the ERROR state's configuration.
		StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.ERROR, this.identifier, this.environment);
		stateSettings.setThrowable(exception);
		return StateFactory.getDefaultFactory().createState(stateSettings);
	}

}
