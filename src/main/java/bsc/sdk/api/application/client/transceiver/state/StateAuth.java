/*
 * Runs the client side of an authentication handshake as a two-step state. The first execute call
 * reads the server's settings, subscribes extensions, builds an AES cipher from the user name plus
 * a password hash, and sends a signed Diffie-Hellman public key. The second call checks the
 * server's signed key with the same cipher and derives the shared secret. It then either saves a
 * server session or registers a local one, and moves to the work state. The stage field carries
 * progress between calls, and the settings, private key and cipher from the first call are read by
 * the second.
 */
package bsc.sdk.api.application.client.transceiver.state;

import bsc.api.Enumerations;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.Auth;
import bsc.api.transport.model.Settings;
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
import bsc.sdk.api.user.session.manager.SessionIdentifier;
import bsc.sdk.security.Checksum;
import bsc.sdk.security.DHKey;
import bsc.sdk.tools.SimpleFileWriter;
import bsc.sdk.tools.Tools;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateAuth extends AStateInit {
    private static Logger logger = LoggerFactory.getLogger(StateAuth.class);

    /**
     * execute must be called once per stage, in this order; DONE makes any later call a no-op.
     */
    private enum Stage {SENDING_AUTHENTICATION, WAITING_FOR_AUTHENTICATION, DONE}

    /**
     * The constructor overwrites this with SENDING_AUTHENTICATION, so a new instance always starts
     * the handshake from the first stage.
     */
    private Stage currentStage = Stage.DONE;
    /**
     * Taken from the configuration and updated in place when the server supplies a session ID.
     */
    private ISession session;
    /**
     * Set in the first stage and read in the second, which copies compression, encryption,
     * protocol and other values from it.
     */
    private Settings settings;
    private BigInteger privateKey;
    private ICipher cipher;

    public StateAuth(StateConfiguration stateSettings) {
        super(stateSettings);
        session = stateSettings.getSession();
        currentStage = Stage.SENDING_AUTHENTICATION;
    }

    @Override
    public int getLevel() {
        return LEVEL_1;
    }

    @Override
    public ITransceiverState execute() {
        try {
            switch (currentStage) {
                case SENDING_AUTHENTICATION:
                    // The first incoming transmission is read as the server's Settings through
                    // checkResult.
                    TransmissionObject transmissionObject = controller.nextIncomingTransmission();

                    settings = checkResult(transmissionObject,Settings.class);

                    environment.getExtensionManager().subscribeForInternalExtensions(identifier); // Subscribe internal extensions
                    environment.getExtensionManager().subscribe(settings.getApiExtensions() ,identifier); // Subscribe extensions

                    UserCredentialIdentifier userCredentialIdentifier;
                    try {
                        // A malformed credential ID raises URISyntaxException, which is wrapped so
                        // that execute's catch turns it into the error state.
                        userCredentialIdentifier = UserCredentialIdentifier.createIdentifierInstance(session.getUserCredentialID(), getEnvironment());
                    } catch (URISyntaxException e1) {
                        throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e1);
                    }
                    IUserCredential userCredential = userCredentialIdentifier.getObjectInstance();

                    try {
                        String password = userCredential.getPassword();
                        // The cipher key is the user name followed by the hex form of the SHA-256
                        // digest of the UTF-8 password, so the server must hold the same name and
                        // password hash to check the signature.
                        byte[] hash = Checksum.getSHA256Checksum(password.getBytes("UTF-8"));
                        String passwordHash = Tools.toHexString(hash);
                        String combined = userCredential.getUserName() + passwordHash; // Username + Passwordhash
                        cipher = CipherFactory.createNewInstance(Enumerations.EncryptionType.AES);
                        cipher.setShared(combined.getBytes("UTF-8")); // Set shared
                    } catch (UnsupportedEncodingException e) {
                        throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e);
                    }

                    // A fresh 2048-bit private key is made for each handshake and kept in the
                    // field, because the second stage needs it for the shared value.
                    privateKey = DHKey.genertateRandom(new SecureRandom(), DHKey.BitSize.SIZE_2048);
                    BigInteger clientPublicKeyValue = DHKey.genertatePublic(privateKey, DHKey.BitSize.SIZE_2048);

                    // toByteArray gives big-endian two's-complement bytes, which may start with a
                    // zero byte; the signature covers these exact bytes.
                    byte[] publicKey = clientPublicKeyValue.toByteArray();
                    byte[] checksum = Checksum.getSHA256Checksum(publicKey);
                    // The signature is the cipher's encryption of the SHA-256 digest of the public
                    // key bytes.
                    byte[] signature = cipher.encrypt(checksum);

                    Auth auth = new Auth(userCredential.getUserName(), publicKey, signature);

                    // The Auth message goes out under a new transmission ID as JSON.
                    controller.write(new TransmissionObject(getNewTransmissionId(), auth),false, ChannelWorker.WriteMode.JSON_PROTOCOL);

                    currentStage = Stage.WAITING_FOR_AUTHENTICATION;
                    // Returning the same object keeps the fields, so the next execute call resumes
                    // at the waiting stage.
                    return this;
                case WAITING_FOR_AUTHENTICATION:
                    transmissionObject = controller.nextIncomingTransmission();

                    byte[] sharedSecret = null;
                    auth = checkResult(transmissionObject,Auth.class);

                    byte[] serverPublicKey = auth.getKey();
                    // the server signs its key as the client does, with the cipher of user name and password hash
                    if (!Arrays.equals(cipher.decrypt(auth.getSignature()), Checksum.getSHA256Checksum(serverPublicKey))) {
                        // A mismatch reaches execute's catch and ends in the error state, before
                        // any shared secret or session is made.
                        throw new TransceiverException(Enumerations.ErrorType.NOT_AUTHENTICATED, "Server key signature invalid");
                    }

                    // The 1 makes the server key bytes an unsigned magnitude, so a first byte of
                    // 0x80 or above is not read as negative.
                    BigInteger shared = DHKey.genertateShared(new BigInteger(1, serverPublicKey), privateKey, DHKey.BitSize.SIZE_2048);
                    // toString(16) gives lowercase hex without leading zeros, for example 255
                    // becomes "ff"; Tools.getBytes turns that text into the session secret.
                    String sharedSecretString = shared.toString(16);
                    sharedSecret = Tools.getBytes(sharedSecretString);

                    String sessionID = auth.getSessionID();
                    SessionIdentifier sessionIdentifier;
                    try {
                        // without a server session (no encryption) a local session, neither saved nor
                        // resumed, carries the settings
                        sessionIdentifier = SessionIdentifier.createIdentifierInstance(
                                sessionID != null ? sessionID : environment.getSessionManager().getUniqueSessionID(), getEnvironment());
                    } catch (URISyntaxException e) {
                        throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e);
                    }

                    // A null session ID from the server selects the local-session branch.
                    if (sessionID == null) {
                        // The original session loses its ID and secret, and a separate session
                        // under the generated ID takes the credential and settings; unlike the
                        // other branch, saveObject is not called for it.
                        session.setSessionID(null);
                        session.setSharedSecret(null);
                        ISession localSession = ASessionFactory.createNewInstance(sessionIdentifier.getSessionID());
                        localSession.setUserCredentialID(session.getUserCredentialID());
                        localSession.setCompressionType(settings.getCompression());
                        localSession.setEncryptionType(settings.getEncryption());
                        localSession.setProtocolType(settings.getProtocol());
                        environment.getSessionManager().addObject(localSession);
                    } else {
                        // With a server ID the session takes the secret, the settings, the caps
                        // metadata and two timestamps, and is then added and saved.
                        logger.trace("Create new session: " + sessionID);
                        session.setSessionID(sessionID);
                        session.setSharedSecret(sharedSecret);
                        session.setApiVersion(settings.getApiVersion());
                        session.setCompressionType(settings.getCompression());
                        session.setEncryptionType(settings.getEncryption());
                        session.setProtocolType(settings.getProtocol());
                        session.setApiExtensions(settings.getApiExtensions());
                        session.setCapsMetaData(getCapsMetaData());
                        session.setLastUsedTimestamp(System.currentTimeMillis());
                        session.setTimestamp(System.currentTimeMillis());

                        environment.getSessionManager().addObject(session).saveObject();

                        try {
                            // The credential is fetched again so its last session ID can be set
                            // and stored through the credential manager.
                            userCredentialIdentifier = UserCredentialIdentifier.createIdentifierInstance(session.getUserCredentialID(), getEnvironment());
                        } catch (URISyntaxException e) {
                            throw new TransceiverException(Enumerations.ErrorType.EXCEPTION, e);
                        }
                        userCredential = userCredentialIdentifier.getObjectInstance();
                        userCredential.setLastSessionID(sessionIdentifier.getSessionID());
                        environment.getUserCredentialManager().updateObject(userCredential, false);
                    }
                    // Both branches initialize the controller with the chosen session before READY
                    // is fired and the work state is returned.
                    controller.initialize(sessionIdentifier);

                    controller.fireStateChanged(ITransceiver.TransceiverState.READY);
                    currentStage = Stage.DONE;
                    // The handshake hands over to a new client WORK state; this object stays in
                    // DONE.
                    return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.WORK, identifier, environment));
                default:
                    // Reached only in DONE, so the call returns this without reading any
                    // transmission.
                    return this;
            }
        } catch (TransceiverException e) {
            // Any TransceiverException from either stage, including a bad server signature,
            // becomes a new error state.
            return error(e);
        }
    }

    private void logDataPartOne(BigInteger clientPublicKeyValue, BigInteger privateKey) {
        String log = "\r\n";
        log += "---- Connection ---- " + "\r\n";
        log += "client PubKey:  " + "\r\n";
        log += Tools.toHexString(clientPublicKeyValue.toByteArray()) + "\r\n";
        log += "\r\n";
        log += "client PrivKey: " + "\r\n";
        log += Tools.toHexString(privateKey.toByteArray()) + "\r\n";
        log += "\r\n";
        SimpleFileWriter.writeTo(StateAuth.class.getName() + "_" + getEnvironment().getApplicationId() + ".txt", log);
    }

    private void logDataPartTwo(byte[] sharedSecret, byte[] serverPublicKey) {
        String log = "\r\n";
        log += "sharedSecret:   " + "\r\n";
        log += Tools.toHexString(sharedSecret) + "\r\n";
        log += "\r\n";
        log += "server PubKey:  " + "\r\n";
        log += Tools.toHexString(serverPublicKey) + "\r\n";
        log += "\r\n";
        log += "--------------------------" + "\r\n";
        SimpleFileWriter.writeTo(StateAuth.class.getName() + "_" + getEnvironment().getApplicationId() + ".txt", log);
    }

    @Override
    public ITransceiverState disconnect(boolean terminate) {
        // The terminate flag is not read; every call moves to a new client DISCONNECT state.
        return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.DISCONNECT, identifier, environment));
    }

    @Override
    public ITransceiverState error(TransceiverException exception) {
        StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.ERROR, identifier, environment);
        // The exception is attached to the configuration so the error state receives the cause.
        stateSettings.setThrowable(exception);
        return StateFactory.getDefaultFactory().createState(stateSettings);
    }
}
