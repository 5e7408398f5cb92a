/*
 * Module message asking for a connection described by a ClientConnector profile, whose handler
 * reports the resulting target through setCreatedTarget.
 */
package bsc.sdk.kernel.bus.messages.module;

import bsc.sdk.kernel.bus.messages.ModuleMessage;
import bsc.sdk.kernel.modules.io.ClientConnector;

public class ConnectionRequest implements ModuleMessage {
	
	private final ClientConnector.ConnectionProfile connectionProfile;
	
	/**
	 * Stays null if no handler records a created target.
	 */
	private String createdTarget = null;
	
	public ConnectionRequest(ClientConnector.ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}
	
	public ClientConnector.ConnectionProfile getConnectionProfile() { 
		return connectionProfile;
	}

	public String getCreatedTarget() {
		return createdTarget;
	}

	public void setCreatedTarget(String createdTarget) {
		this.createdTarget = createdTarget;
	}

	@Override
	public String toString() {
		// Prints both fields, so a request logged before handling shows createdTarget=null.
		return "ConnectionRequest [connectionProfile=" + connectionProfile + ", createdTarget=" + createdTarget + "]";
	}

}
