package de.solneno.iroom.sdk.msg.event;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/**
 * Event, send if the state of a relay changes
 * 
 *
 */

public class IRoomEventRelay extends AIRoomConnectionObject implements IRoomEvent {

	/** the channel-id of the relay */
	protected int channelID;
	
	/** state of the relay */
	protected IROOM_RELAY_STATE state;
	
	/** possible states */
	public enum IROOM_RELAY_STATE { OPEN , CLOSED};
	
	/**
	 * Constructor
	 * 
	 * @param connectionID the connectionID of this message
	 * @param channelID the channel-id of the relay
	 * @param state the current state of the relay
	 */
	public IRoomEventRelay(String connectionID, int channelID, IROOM_RELAY_STATE state) {
		
		super(connectionID);
		
		// The channel is stored as given with no range check, unlike button and digital events,
		// whose channels come from parsing.
		this.channelID = channelID;
		this.state = state;
	}

	public int getChannelID() {
		return channelID;
	}

	public void setChannelID(int channelID) {
		this.channelID = channelID;
	}

	public IROOM_RELAY_STATE getState() {
		return state;
	}

	public void setState(IROOM_RELAY_STATE state) {
		this.state = state;
	}
	
    @Override
    public String toString() {
    	return "IRoomEventRelay [channelID=" + channelID + 
						 ", state=" + state + 
    	                 ", connectionID=" + connectionID + "]";
    }

}
