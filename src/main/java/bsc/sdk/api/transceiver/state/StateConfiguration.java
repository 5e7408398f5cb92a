package bsc.sdk.api.transceiver.state;

import bsc.api.transport.model.Settings;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable parameter bag handed to the constructor of each new state.
 */
public class StateConfiguration {

	private TransceiverIdentifier transceiverIdentifier;
	private Environment environment;

	private boolean connectionAllowed;
	private boolean createSession;
	private ISession session;

	private Map<String, String> metaInformations;

	private Settings settings;

	private Throwable throwable;
	private String message;
	private StateFactory.TYPE type;
	private StateFactory.STATE state;

	/**
	 * Type and state select the implementation class in StateFactory and cannot be changed later.
	 */
	public StateConfiguration(StateFactory.TYPE type, StateFactory.STATE state, TransceiverIdentifier transceiverIdentifier, Environment environment) {
		this.type = type;
		this.state = state;
		this.transceiverIdentifier = transceiverIdentifier;
		this.environment = environment;
	}

	/**
	 * @return {@link TransceiverIdentifier} of object which want change state.
	 */
	public TransceiverIdentifier getTransceiverIdentifier() {
		return transceiverIdentifier;
	}

	/**
	 * Set to configuration {@link TransceiverIdentifier} of object which want change state.
	 */
	public void setTransceiverIdentifier(TransceiverIdentifier transceiverIdentifier) {
		this.transceiverIdentifier = transceiverIdentifier;
	}

	/**
	 * @return real environment which contain concrete configuration of Application Transceiver and also Application itself.
	 */
	public Environment getEnvironment() {
		return environment;
	}

	/**
	 * Set environment where is changed state of object identified {@link TransceiverIdentifier}.
	 */
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

	/**
	 * @return instance of an exception which has been thrown.
	 */
	public Throwable getThrowable() {
		return throwable;
	}

	/**
	 * Store reference to instance of an exception which has been thrown.
	 */
	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

	/**
	 * @return introduce of state leads from.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Store text information which belongs to state leads from.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return if from somewhere is requested connection to server than has been get information about that.
	 */
	public boolean isConnectionAllowed() {
		return connectionAllowed;
	}

	/**
	 * When were permission granted for allowed connection to the state will be enabled this parameter.
	 */
	public void setConnectionAllowed(boolean connectionAllowed) {
		this.connectionAllowed = connectionAllowed;
	}

	/**
	 * @return instance of current session. Can be <code>null</code>.
	 */
	public ISession getSession() {
		return session;
	}

	/**
	 * Define current session in state. To applied new session, set session and {@link StateConfiguration#setCreateSession(boolean)}
	 * to <code>true</code>.
	 */
	public void setSession(ISession session) {
		this.session = session;
	}

	/**
	 * @return settings which is active for state.
	 */
	public Settings getSettings() {
		return settings;
	}

	/**
	 * Configuration is able create valid settings of Configuration object
	 */
	public void setSettings(Settings settings) {
		this.settings = settings;
	}

	/**
	 * In case StateAuth.class will be create new session for incoming request.
	 */
	public boolean isCreateSession() {
		return createSession;
	}

	/**
	 * Will be created new session for incoming request.
	 */
	public void setCreateSession(boolean createSession) {
		this.createSession = createSession;
	}

	/**
	 * Set to which network part is configuration for.
	 */
	public StateFactory.TYPE getType() {
		return type;
	}

	/**
	 * Instance of this configuration is relevance for state configuration will be switch on.
	 */
	public StateFactory.STATE getState() {
		return state;
	}

	/**
	 * The meta informations are optional and could be configured in the state configuration.
	 *
	 */
	public Map<String, String> getMetaInformations() {
		// Created on first access, so this getter never returns null unless the setter stored
		// null.
		if (metaInformations == null) {
			metaInformations = new HashMap<>();
		}
		return metaInformations;
	}

	public void setMetaInformations(Map<String, String> metaInformations) {
		this.metaInformations = metaInformations;
	}

}
