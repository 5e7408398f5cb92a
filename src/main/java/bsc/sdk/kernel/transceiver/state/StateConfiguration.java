/*
 * Holds the inputs for creating one transceiver state. The side (server or client) and the state
 * kind are fixed at construction along with the connection adapter. Settings, session, message,
 * throwable, flags and metadata are set afterwards through setters. StateFactory reads the type
 * and state to choose the class to build, and state constructors read the connector and the
 * metadata from this object.
 */
package bsc.sdk.kernel.transceiver.state;

import bsc.api.transport.model.Settings;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.modules.io.IConnectionAdapter;
import bsc.sdk.kernel.transceiver.state.StateFactory.STATE;
import bsc.sdk.kernel.transceiver.state.StateFactory.TYPE;

import java.util.HashMap;
import java.util.Map;

public class StateConfiguration {

	private Settings settings;
	private String message;
	private Throwable throwable;
	private boolean connectionAllowed;
	private boolean createSession;
	private Map<String,String> metaInformations;

	private ISession session;

	private IConnectionAdapter connector;

	/**
	 * The type and the state have no setters, so they stay as given to the constructor, unlike the
	 * connector.
	 */
	private STATE state;
	private TYPE type;

	/**
	 * Only type, state and connector are set here; the booleans start false and the other fields
	 * null until their setters run.
	 */
	public StateConfiguration(TYPE type, STATE state, IConnectionAdapter connector){
		this.connector = connector;
		this.type = type;
		this.state = state;
		
	}
	public Throwable getThrowable() {
		return throwable;
	}

	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isConnectionAllowed() {
		return connectionAllowed;
	}

	public void setConnectionAllowed(boolean connectionAllowed) {
		this.connectionAllowed = connectionAllowed;
	}

	public ISession getSession() {
		return session;
	}

	public void setSession(ISession session) {
		this.session = session;
	}

	public Settings getSettings() {
		return settings;
	}

	public void setSettings(Settings settings) {
		this.settings = settings;
	}

	public boolean isCreateSession() {
		return createSession;
	}
	
	public void setCreateSession(boolean createSession) {
		this.createSession = createSession;
	}	

	public TYPE getType() {
		return this.type;
	}

	public STATE getState() {
		return this.state;
	}

	/**
	 * Creates and keeps an empty HashMap on first use, so callers always get a map and the same
	 * instance on each call until setMetaInformations replaces it; setting null brings the lazy
	 * creation back.
	 */
	public Map<String, String> getMetaInformations() {
		if(this.metaInformations == null){
			this.metaInformations = new HashMap<>();
		}
		return this.metaInformations ;
	}

	public void setMetaInformations(Map<String, String> metaInformations) {
		this.metaInformations = metaInformations;
	}

	public IConnectionAdapter getConnector() {
		return this.connector;
	}

	public void setConnector(IConnectionAdapter connector) {
		this.connector = connector;
	}
}
