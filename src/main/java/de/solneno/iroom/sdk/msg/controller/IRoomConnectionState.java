package de.solneno.iroom.sdk.msg.controller;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/** 
 * <p>IRoomConnectionState
 * <br>sent when the connection to an iRoom device is established or lost
 */
public class IRoomConnectionState extends AIRoomConnectionObject implements IRoomEvent
{
	/** true if the connection is established */
	protected boolean connected;

	/**
	 * @param connectionID id of the connection
	 * @param connected true if the connection is established
	 */
	public IRoomConnectionState(String connectionID, boolean connected)
	{
		// The ID also becomes the only target of this event.
		super(connectionID);

		// One class reports both changes; only this flag tells established from lost.
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}

	@Override
	public String toString() {
		return "IRoomConnectionState [connected=" + connected
							 + ", connectionID=" + connectionID + "]";
	}
}
