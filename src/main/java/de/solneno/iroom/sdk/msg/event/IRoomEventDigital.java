package de.solneno.iroom.sdk.msg.event;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/**
 * Basic Event for an digital input
 *
 */
public class IRoomEventDigital extends AIRoomConnectionObject implements IRoomEvent{

	/**
	 * Values produced by the factory: CLOSED maps to CLOSED and OPENEND to OPEN.
	 */
	public enum IROOM_DIGITAL_STATE { OPEN , CLOSED};
	
	/** the state of the digital-input */
	protected IROOM_DIGITAL_STATE state = null;
	
	/** the channel-id of the digital-input */
	protected int channelID = -1;
	
	/**
	 * Constructor.
	 * 
	 * @param connectionID the connectionID of this message
	 * @param state the current state of the digital-input
	 * @param channelID the channel-id of the digital-input
	 */
	public IRoomEventDigital(String connectionID, IROOM_DIGITAL_STATE state, int channelID) {
		
		// The connection ID is both the sender and the receiver of this event.
		super(connectionID);
		
		this.state = state;
		this.channelID = channelID;
	}

	public IROOM_DIGITAL_STATE getState() {
		return state;
	}

	public void setState(IROOM_DIGITAL_STATE state) {
		this.state = state;
	}

	public int getChannelID() {
		return channelID;
	}

	public void setChannelID(int channelID) {
		this.channelID = channelID;
	}

    @Override
    public String toString() {
    	return "IRoomEventDigital [state=" + state
    	                     + ", channelID=" + channelID 
    	                     + ", connectionID=" + connectionID + "]";
    }
}
