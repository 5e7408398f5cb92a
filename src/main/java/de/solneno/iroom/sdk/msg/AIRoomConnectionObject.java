package de.solneno.iroom.sdk.msg;

import java.util.Collections;
import java.util.Set;

/**
 * Base of all iRoom bus messages: names the connection (host and port of one iRoom device) the
 * message comes from or is meant for.
 */
public abstract class AIRoomConnectionObject {

	/** the ID of the connection, see IRoomConnection.generateConnectionID */
	protected String connectionID = null;

	/**
	 * The ID stays null, so getTargets is empty until setConnectionID is called.
	 */
	public AIRoomConnectionObject() {
	}

	public AIRoomConnectionObject(String connectionID) {
		this.connectionID = connectionID;
	}

	public String getConnectionID() {
		return connectionID;
	}

	/**
	 * Setting null empties the targets again.
	 */
	public void setConnectionID(String connectionID) {
		this.connectionID = connectionID;
	}

	/**
	 * The connection is the target of its messages; empty while no connection ID is set.
	 */
	public Set<String> getTargets() {
		return connectionID != null ? Collections.singleton(connectionID) : Collections.<String>emptySet();
	}
}
