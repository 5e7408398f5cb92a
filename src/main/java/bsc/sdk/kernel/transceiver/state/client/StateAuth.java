/*
 * Runs the client side of the login handshake over two execute calls. The first call reads the
 * server's Settings and builds the AES cipher from the user name and password hash. It then makes
 * a 2048-bit Diffie-Hellman key pair and sends an Auth carrying the public key and its encrypted
 * checksum. The second call reads the server's Auth reply, checks the server's signature and
 * derives the shared secret. If a session ID was granted, it fills the session and updates the
 * user credential, then initializes the transceiver and moves to WORK. privateKey, cipher and
 * settings carry state from the first call to the second, and any TransceiverException leads to
 * the ERROR state.
 */
package bsc.sdk.kernel.transceiver.state.client;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.Auth;
import bsc.api.transport.model.Settings;
import bsc.sdk.api.crypt.CipherFactory;
import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ChannelWorker;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateInit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;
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
	/**
	 * This session comes from the configuration and is filled in place once the server grants a
	 * session.
	 */
	private ISession session;
	private Settings settings;
	/**
	 * This key is set in the first stage and is needed in the second to compute the shared secret.
	 */
	private BigInteger privateKey;
	/**
	 * This cipher is built once in the first stage, then used to sign the client key and later to
	 * check the server's signature.
	 */
	private ICipher cipher;

	/**
	 * The constructor starts at SENDING_AUTHENTICATION, and each execute call advances one stage.
	 */
	private enum Stage {
		SENDING_AUTHENTICATION, WAITING_FOR_AUTHENTICATION, DONE
	}

	private Stage currentStage = Stage.DONE;

	public StateAuth(StateConfiguration _stateSettings) {
		super(_stateSettings);
		this.session = _stateSettings.getSession();
		this.currentStage = Stage.SENDING_AUTHENTICATION;
	}

	@Override
	public int getLevel() {
		return LEVEL_1;
	}

	@Override
	public ITransceiverState execute() {

		try {

			// The current stage name is reported before each step runs, so listeners see
			// SENDING_AUTHENTICATION and then WAITING_FOR_AUTHENTICATION.
			connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.AUTH, this.currentStage.name());

			TransmissionObject tObject = null;

			switch (currentStage) {

			case SENDING_AUTHENTICATION:
				tObject = connector.getTransceiver().nextIncomingTransmission();
				// The first message expected from the server is its Settings, which are kept to
				// fill the session later.
				this.settings = (Settings) checkResult(tObject, Settings.class);

				// Transmission
				IUserCredential user = this.connector.getUser();
				// Dynamic chiper for login; simple to different users.
				try {
					String password = user.getPassword();
					byte[] hash = Checksum.getSHA256Checksum(password.getBytes("UTF-8"));
					String passwordHash = Tools.toHexString(hash);
					// These are the same bytes the server builds from the stored credential; both
					// sides must match exactly for the signatures to verify.
					String shared = user.getUserName() + passwordHash;
					cipher = CipherFactory.createNewInstance(Enumerations.EncryptionType.AES);
					cipher.setShared(shared.getBytes("UTF-8"));
					
				} catch (UnsupportedEncodingException e) {
					throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e);
				}

				// The client always uses 2048 bits here and for the shared secret below.
				privateKey = DHKey.genertateRandom(new SecureRandom(), DHKey.BitSize.SIZE_2048);
				BigInteger clientPublicKey = DHKey.genertatePublic(privateKey, DHKey.BitSize.SIZE_2048);
				byte[] publicKey = clientPublicKey.toByteArray();

				// encrypt checksum
				byte[] checksum = bsc.sdk.security.Checksum.getSHA256Checksum(publicKey);
				// The SHA-256 of the public key is encrypted with the password cipher, so the
				// server can check both the password and the key's integrity.
				checksum = cipher.encrypt(checksum);

				Auth auth = new Auth(user.getUserName(), publicKey, checksum);
				connector.getTransceiver().write(new TransmissionObject(this.getNewTransmissionId(), auth), false, ChannelWorker.WriteMode.JSON_PROTOCOL);
				// The break leads to returning this, so the next execute call reads the server's
				// reply.
				currentStage = Stage.WAITING_FOR_AUTHENTICATION;

				break;
			case WAITING_FOR_AUTHENTICATION:
				tObject = connector.getTransceiver().nextIncomingTransmission();
				byte[] sharedSecret = null;

				// Diffie-Hellman key agreement with the server's public key
				Auth responseAuth = (Auth) checkResult(tObject, Auth.class);
				byte[] serverPublicKey = responseAuth.getKey();
				// the server signs its key as the client does, with the cipher of user name and password hash
				if (!Arrays.equals(cipher.decrypt(responseAuth.getSignature()), Checksum.getSHA256Checksum(serverPublicKey))) {
					throw new TransceiverException(Enumerations.ErrorType.NOT_AUTHENTICATED, "Server key signature invalid");
				}
				// Signum 1 reads the server key as unsigned, matching how the server reads the
				// client key.
				BigInteger shared = DHKey.genertateShared(new BigInteger(1, serverPublicKey), this.privateKey, DHKey.BitSize.SIZE_2048);

				// The secret is kept as the bytes of its hex text, the same form the server
				// stores, so both ends share the same secret bytes.
				String sharedSecretString = shared.toString(16);
				sharedSecret = Tools.getBytes(sharedSecretString);

				// Create Session
				String newSessionID = responseAuth.getSessionID();

				// A null ID means the server did not grant a session; the session ID and secret
				// are then cleared and the transceiver is initialized with null.
				if (newSessionID == null) {
					// No session granted: clear the current session
					this.session.setSessionID(null);
					this.session.setSharedSecret(null);
				} else {
					logger.trace("Create new session");
					this.session.setSessionID(newSessionID);
					this.session.setSharedSecret(sharedSecret);
					
					this.session.setApiVersion(this.settings.getApiVersion());
					this.session.setCompressionType(this.settings.getCompression());
					this.session.setEncryptionType(this.settings.getEncryption());
					this.session.setProtocolType(this.settings.getProtocol());
					this.session.setApiExtensions(this.settings.getApiExtensions());

					this.session.setCapsMetaData(this.getCapsMetaData());
					this.session.setLastUsedTimestamp(System.currentTimeMillis());
					this.session.setTimestamp(System.currentTimeMillis());
					// The connector is notified only after every session field is set.
					connector.objectUpdated(this.session);

					// Save sessionID to UserCredential
					IUserCredential userCredential = this.connector.getUser();
					userCredential.setLastSessionID(newSessionID);
					connector.objectUpdated(userCredential);

				}

				// This runs in both branches, so the transceiver is always initialized before WORK
				// begins.
				connector.getTransceiver().initialize(newSessionID);
				currentStage = Stage.DONE;
				// Set transceiver state to WORK

				return StateFactory.getDefaultFactory().createState(
						new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.WORK,
								this.connector));
			// A DONE stage does nothing and returns this.
			default:
				break;
			}
		} catch (TransceiverException e) {
			return error(e);
		}
		return this;

	}

	@SuppressWarnings("unused")
	private void logDataPartOne(BigInteger clientPublicKey, BigInteger privateKey) {
		String log = "\r\n";
		log += "---- Connection ---- " + "\r\n";
		log += "client PubKey:  " + "\r\n";
		log += Tools.toHexString(clientPublicKey.toByteArray()) + "\r\n";
		log += "\r\n";
		log += "client PrivKey: " + "\r\n";
		log += Tools.toHexString(privateKey.toByteArray()) + "\r\n";
		log += "\r\n";
		SimpleFileWriter.writeTo(StateAuth.class.getName() + "_" + System.currentTimeMillis() + ".txt", log);
	}

	@SuppressWarnings("unused")
	private void logDataPartTwo(byte[] sharedSecret, byte[] serverPublicKey) {
		String log = "\r\n";
		log += "sharedSecret:   " + "\r\n";
		log += Tools.toHexString(sharedSecret) + "\r\n";
		log += "\r\n";
		log += "server PubKey:  " + "\r\n";
		log += Tools.toHexString(serverPublicKey) + "\r\n";
		log += "\r\n";
		log += "--------------------------" + "\r\n";
		SimpleFileWriter.writeTo(StateAuth.class.getName() + "_" + System.currentTimeMillis() + ".txt", log);
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		StateConfiguration configuration = new StateConfiguration(StateFactory.TYPE.CLIENT,
				StateFactory.STATE.ERROR, this.connector);
		configuration.setThrowable(exception);
		return StateFactory.getDefaultFactory().createState(configuration);
	}

}
