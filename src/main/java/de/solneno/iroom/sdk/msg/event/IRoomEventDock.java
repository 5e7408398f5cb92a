package de.solneno.iroom.sdk.msg.event;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/**
 * Event, send, if the dock state changes
 * 
 *
 */
public class IRoomEventDock extends AIRoomConnectionObject implements IRoomEvent {

	/** the current state of the docking station */
	protected IROOM_DOCKING_STATE state;
	
	/** state of the docking station */
	public enum IROOM_DOCKING_STATE { DOCKED , UNDOCKED};
	
	/**
	 * Constructor
	 * 
	 * @param connectionID the connectionID of this message
	 * @param state the state of the docking station
	 */
	public IRoomEventDock(String connectionID, IROOM_DOCKING_STATE state) {
		
		super(connectionID);
		
		// Not checked for null; the constructor accepts a null state.
		this.state = state;
	}

	public IROOM_DOCKING_STATE getState() {
		return state;
	}

	public void setState(IROOM_DOCKING_STATE state) {
		this.state = state;
	}
	
    @Override
    public String toString() {
    	return "IRoomEventDock [state=" + state
    	                     + ", connectionID=" + connectionID + "]";
    }

}
