package bsc.sdk.api.transceiver.manager;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Objects;
import java.util.Set;

public class TransceiverIdentifier extends AIdentifier<ITransceiver> {

	/**
	 * Zero based part number of URI path.
	 */
	public static int TRANSCEIVER_ID_PART = 0;

	private final String transceiverID;

	/**
	 * Create one instance of a transceiver identifier.
	 * 
	 * @param uri
	 *            Valid URI pointed to one transceiver.
	 * @throws URISyntaxException
	 *             Valid URI syntax where <b><i>SCHEME</i></b> is matched with class name of <code>ITransceiver</code>, <b><i>AUTHORITY</i></b> is
	 *             used application id and <b><i>PATH</i></b> has only one part used as transceiver id.
	 */
	public TransceiverIdentifier(URI uri) throws URISyntaxException {
		super(uri);
		// Reads path part 0, so the URI must carry the transceiver id as its first path segment;
		// the parent constructor has already parsed the URI at this point.
		this.transceiverID = getPathPart(TRANSCEIVER_ID_PART);
	}

	/**
	 * Create valid transceiver identifier URI.
	 * 
	 * @param transceiverID
	 *            Transceiver id.
	 * @param applicationID
	 *            Unique application id.
	 * @return If input parameters are valid return URI, otherwise <code>null</code>.
	 */
	public static URI generateURI(String transceiverID, String applicationID, String host) {
		URI uri = null;
		// Any null argument yields a null URI rather than an exception; callers passing the result
		// to the constructor must expect that.
		if (transceiverID == null || applicationID == null || host == null)
			return null;

		try {
			// check for character which must be escaped
			String checkString = ITransceiver.class.getSimpleName() + "://" + applicationID + "@" + host + "/" + URLEncoder.encode(transceiverID, "UTF-8");
			uri = new URI(checkString);

		} catch (URISyntaxException e) {
			// Both failures are only printed, so the method then returns null.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return uri;
	}

	/**
	 * Encapsulation of <code>generateURI(String transceiverID, String applicationID, String host)</code>.
	 * 
	 * @param userId
	 *            Transceiver id.
	 * @param enviromentSettings
	 *            Confifured environment settings.
	 * @return If input parameters are valid return URI, otherwise <code>null</code>.
	 */
	public static URI generateURI(String userId, Environment enviromentSettings) {
		// The environment must be non-null, but a null application id, host or user id still gives
		// a null URI instead of an exception.
		return generateURI(userId, Objects.requireNonNull(enviromentSettings, "enviromentSettings must not be null!").getApplicationId(),
				enviromentSettings.getHostID());
	}

	/**
	 * Encapsulation of <code>generateURI(String transceiverID, Environment enviromentSettings)</code> and consequently <code>TransceiverIdentifier(URI uri)</code>
	 * 
	 * @param transceiverID
	 *            Transceiver id.
	 * @param environment
	 *            Confifured environment settings.
	 * @return {@link TransceiverIdentifier} created from the generated URI.
	 * @throws URISyntaxException
	 */
	public static TransceiverIdentifier createIdentifierInstance(String transceiverID, Environment environment) throws URISyntaxException {
		// If generateURI returns null, the null URI goes straight into the constructor.
		return new TransceiverIdentifier(TransceiverIdentifier.generateURI(transceiverID, environment));
	}

	/**
	 * Encapsulation of <code>generateURI(String transceiverID, Environment enviromentSettings)</code> and consequently <code>TransceiverIdentifier(URI uri)</code>
	 * 
	 * @param transceiver
	 *            Transceiver whose id is used.
	 * @param enviroment
	 *            Confifured environment settings.
	 * @return {@link TransceiverIdentifier} created from the generated URI.
	 * @throws URISyntaxException
	 */
	public static TransceiverIdentifier createIdentifierInstance(ITransceiver transceiver, Environment enviroment) throws URISyntaxException {
		// The transceiver must be non-null; the message names userCredential although the checked
		// value is the transceiver.
		TransceiverIdentifier transceiverIdentifier = new TransceiverIdentifier(TransceiverIdentifier.generateURI(Objects.requireNonNull(transceiver,
				"userCredential must not be null!").getTransceiverID(), enviroment));
		return transceiverIdentifier;
	}

	public String getTransceiverID() {
		return transceiverID;
	}

	/**
	 * Get transceiver controller as part of transceiver manager.
	 */
	public TransceiverController getControllerInstance() {
		// Resolves the controller anew on every call through the environment's transceiver
		// manager, so it reflects the manager's current state.
		return environment.getTransceiverManager().getTransceiverControllerInstance(this);
	}

	/**
	 * Encapsulation of {@link TransceiverController#sendCommand(Command)}.
	 * 
	 * @param command
	 *            Command to instance of {@link Command}
	 * @return try {@link FutureTransmission} if is possible, otherwise <code>null</code>.
	 */
	public FutureTransmission sendCommand(Command command) {
		FutureTransmission futureTransmission = null;
		TransceiverController controller = getControllerInstance();
		// Returns null without sending when either the controller or the command is missing.
		if (controller != null && command != null)
			futureTransmission = controller.sendCommand(command);
		return futureTransmission;
	}

	/**
	 * Sends an API object through the controller; returns null when the object is null or no
	 * controller is available.
	 */
	public FutureTransmission sendObject(IApiObject object) {
		FutureTransmission futureTransmission = null;

		if (object != null) {
			TransceiverController controller = getControllerInstance();
			if (controller != null) {
				futureTransmission = controller.sendObject(object);
			}
		}
		return futureTransmission;
	}

	/**
	 * Returns the controller's current session, or null when no controller exists.
	 */
	public SessionIdentifier getSessionIdentifier() {
		SessionIdentifier sessionIdentifier = null;
		TransceiverController controller = getControllerInstance();
		if (controller != null) {
			sessionIdentifier = controller.getCurrentSessionID();
		}
		return sessionIdentifier;
	}

	/**
	 * Follows transceiver to session to credential; null at any step gives null.
	 */
	public UserCredentialIdentifier getUserCredentialIdentifier() {
		UserCredentialIdentifier userCredentialIdentifier = null;
		SessionIdentifier sessionIdentifier = getSessionIdentifier();
		if (sessionIdentifier != null) {
			userCredentialIdentifier = sessionIdentifier.getUserCredentialIdentifier();
		}
		return userCredentialIdentifier;
	}

	/**
	 * @return List of extension id which have been subscribed for this transceiver {@link TransceiverIdentifier}
	 */
	public Set<String> getSubscriptionList() {
		return environment.getExtensionManager().getSubscriptionList(this);
	}

	/**
	 * Implementation of {@link IIdentifier#getObjectInstance()}.
	 */
	@Override
	public ITransceiver getObjectInstance() {
		return environment.getTransceiverManager().getObjectInstance(this);
	}

	/**
	 * Implementation of {@link IIdentifier#deleteObject()}.
	 */
	@Override
	public boolean deleteObject() {
		return environment.getTransceiverManager().removeObject(this);
	}

	/**
	 * Implementation of {@link IIdentifier#updateObject()}.
	 */
	@Override
	public boolean updateObject(ITransceiver objectInstance) {
		// Updating is not supported here; this always reports false.
		return false;
	}

	/**
	 * Implementation of {@link IIdentifier#saveObject()}.
	 */
	@Override
	public boolean saveObject() {
		return environment.getTransceiverManager().save(this);
	}

	/**
	 * Encapsulation of {@link TransceiverController#getRemoteAddress()}.
	 * 
	 * @return A <code>InetSocketAddress</code> represents an IP Socket Address (IP Address + port number) or an Unresolved Address (a hostname and a
	 *         port number).
	 */
	public InetSocketAddress getRemoteAddress() {
		// Unlike sendCommand, these accessors do not check the controller for null and throw
		// NullPointerException when none exists.
		return getControllerInstance().getRemoteAddress();
	}

	/**
	 * Encapsulation of {@link TransceiverController#getThroughputIn()}.
	 * 
	 * @return The incoming throughput per second.
	 */
	public double getIncomingThroughputPerSecond() {
		return getControllerInstance().getThroughputIn();
	}

	/**
	 * Encapsulation of {@link TransceiverController#getThroughputOut()}.
	 * 
	 * @return The outgoing throughput per second.
	 */
	public double getOutgoingThroughputPerSecond() {
		return getControllerInstance().getThroughputOut();
	}

	/**
	 * Encapsulation of {@link TransceiverController#getAverageLatency()}.
	 * 
	 * @return The average latency of this transceiver.
	 */
	public long getAverageLatency() {
		return getControllerInstance().getAverageLatency();
	}

	/**
	 * @param extension
	 *            Extension id as enumeration.
	 * @return Whether this transceiver has been subscribed for extension.
	 */
	public boolean isSubscribedFor(Enumerations.EXTENSION_ID extension) {
		return environment.getExtensionManager().isSubscribedFor(this, extension);
	}

	/**
	 * @param extensionID
	 *            Extension id as string.
	 * @return Whether this transceiver has been subscribed for extension.
	 */
	public boolean isSubscribedFor(String extensionID) {
		return environment.getExtensionManager().isSubscribedFor(this, extensionID);
	}
}
