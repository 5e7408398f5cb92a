package bsc.sdk.kernel.transceiver.state.server;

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
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.session.ASessionFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.SessionType;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ChannelWorker;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateInit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;
import bsc.sdk.security.Checksum;
import bsc.sdk.security.DHKey;
import bsc.sdk.tools.Tools;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Server authentication state: checks the client's Diffie-Hellman key against the signature made
 * with the user's password, answers with the server key and a new session, then proceeds to work.
 */
public class StateAuth extends AStateInit {

	private enum Stage {
		HANDLE_AUTH, DONE
	}

	private Stage currentStage = Stage.DONE;
	private Settings settings = null;

	private boolean createSession = true;

	public StateAuth(final StateConfiguration stateSettings) {
		super(stateSettings);

		createSession = stateSettings.isCreateSession();
		settings = stateSettings.getSettings();
		currentStage = Stage.HANDLE_AUTH;
		setCapsMetaData(stateSettings.getMetaInformations());
	}

	@Override
	public int getLevel() {
		return LEVEL_1;
	}

	@Override
	public ITransceiverState execute() {

		try {
			this.connector.transceiverStateChanged(TransceiverState.STATE.AUTH, currentStage.name());

			switch (currentStage) {
			case HANDLE_AUTH:
				TransmissionObject transmissionObject = this.connector.getTransceiver().nextIncomingTransmission();
				Auth auth = (Auth) this.checkResult(transmissionObject, Auth.class);

				IUserCredential userCredential = this.connector.getUser(auth.getUser());

				if (userCredential == null) {
					this.connector.getTransceiver().write(new TransmissionObject(transmissionObject.getID(), new FailResult(
							Enumerations.ErrorType.NO_SUCH_USER, "No user credential")), ChannelWorker.WriteMode.JSON_PROTOCOL);
					throw new TransceiverException(Enumerations.ErrorType.NO_SUCH_USER, "No such user \"" + auth.getUser() + "\"");
				}

				if (!userCredential.isActive()) {
					this.connector.getTransceiver().write(new TransmissionObject(transmissionObject.getID(), new FailResult(
							Enumerations.ErrorType.USER_NOT_ACTIVATED, "User credential is not activated")), ChannelWorker.WriteMode.JSON_PROTOCOL);
					throw new TransceiverException(Enumerations.ErrorType.USER_NOT_ACTIVATED, "User credential is not activated");
				}

				if (!this.connector.hasOpenConnectionSlots(userCredential.getUserName())) {
					this.connector.getTransceiver().write(new TransmissionObject(transmissionObject.getID(), new FailResult(
							Enumerations.ErrorType.USER_ALREADY_CONNECTED, "User already connected")), ChannelWorker.WriteMode.JSON_PROTOCOL);
					throw new TransceiverException(Enumerations.ErrorType.USER_ALREADY_CONNECTED, "User already connected");
				}

				ICipher cipher = null;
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
					throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e);
				}

				// client: public key E
				final byte[] A = auth.getKey();

				// compare checksum E
				final byte[] checksumA1 = cipher.decrypt(auth.getSignature());
				final byte[] checksumA2 = Checksum.getSHA256Checksum(A);
				if (!Arrays.equals(checksumA1, checksumA2)) {
					// error signature invalid, wrong password or message manipulated
					this.connector.getTransceiver().write(new TransmissionObject(transmissionObject.getID(), new FailResult(
							Enumerations.ErrorType.NOT_AUTHENTICATED, "Wrong password or message manipulated")), ChannelWorker.WriteMode.JSON_PROTOCOL);
					throw new TransceiverException(Enumerations.ErrorType.NOT_AUTHENTICATED, "Wrong password or message manipulated");
				}

				DHKey.BitSize size = (Auth.BIT_SIZE_1024.equals(auth.getBitSize()) ? DHKey.BitSize.SIZE_1024 : DHKey.BitSize.SIZE_2048);

				// server private key, public key and shared secret
				BigInteger b = DHKey.genertateRandom(new SecureRandom(), size);
				BigInteger B = DHKey.genertatePublic(b, size);
				BigInteger shared = DHKey.genertateShared(new BigInteger(1, A), b, size);
				byte[] sharedSecret = Tools.getBytes(shared.toString(16));

				ISession session = ASessionFactory.createNewInstance(this.connector.getNewSessionID());
				session.setTimestamp(System.currentTimeMillis());
				session.setLastUsedTimestamp(System.currentTimeMillis());
				session.setUserCredentialID(userCredential.getUserName());
				session.setSharedSecret(sharedSecret);
				session.setApiVersion(settings.getApiVersion());
				session.setCompressionType(settings.getCompression());
				session.setEncryptionType(settings.getEncryption());
				session.setProtocolType(settings.getProtocol());
				session.setApiExtensions(settings.getApiExtensions());
				session.setCapsMetaData(this.getCapsMetaData());
				if (createSession) {
					session.setType(SessionType.PUBLIC);
				}
				this.connector.objectUpdated(session);

				this.connector.getTransceiver().initialize(session.getSessionID());

				// server: public key F, its checksum encrypted with the password cipher
				byte[] publicKey = B.toByteArray();
				byte[] signature = cipher.encrypt(Checksum.getSHA256Checksum(publicKey));

				Result result = null;
				if (createSession) {
					result = new ObjectResult(new Auth(auth.getUser(), publicKey, signature, session.getSessionID()));
				} else {
					result = new ObjectResult(new Auth(auth.getUser(), publicKey, signature));
				}
				this.connector.getTransceiver().write(new TransmissionObject(transmissionObject.getID(), result), ChannelWorker.WriteMode.JSON_PROTOCOL);

				userCredential.setLastSessionID(session.getSessionID());
				this.connector.objectUpdated(userCredential);

				currentStage = Stage.DONE;
				return StateFactory.getDefaultFactory().createState(
						new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.WORK, this.connector));
			case DONE:
			default:
				break;
			}
		} catch (TransceiverException e) {
			return this.error(e);
		}
		return this;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.ERROR, this.connector));
	}

}
