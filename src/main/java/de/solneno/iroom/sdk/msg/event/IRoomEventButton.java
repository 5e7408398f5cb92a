package de.solneno.iroom.sdk.msg.event;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/**
 * Basic Event for an digital button
 *
 */
public class IRoomEventButton  extends AIRoomConnectionObject implements IRoomEvent {

	/**
	 * Values produced by the factory: PUSHED maps to PRESSED and RELEASED to RELEASED.
	 */
	public enum IROOM_BUTTON_STATE { PRESSED , RELEASED};
	
	/** the state of the digital button */
	protected IROOM_BUTTON_STATE state = null;
	
	/** the channel-id of the digital button */
	protected int channelID = -1;
	
	/**
	 * Constructor.
	 * 
	 * @param connectionID the connectionID of this message
	 * @param state the current state of the digital button
	 * @param channelID the channel-id of the digital button
	 */
	public IRoomEventButton(String connectionID, IROOM_BUTTON_STATE state, int channelID) {
		
		// The connection ID is both the sender and the receiver of this event.
		super(connectionID);
		
		this.state = state;
		this.channelID = channelID;
	}

	public IROOM_BUTTON_STATE getState() {
		return state;
	}

	public void setState(IROOM_BUTTON_STATE state) {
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
    	return "IRoomEventButton [state=" + state
    	                     + ", channelID=" + channelID 
    	                     + ", connectionID=" + connectionID + "]";
    }
}
