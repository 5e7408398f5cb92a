package de.solneno.iroom.sdk.msg.event;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/**
 * Basic Event for an IR-Sensor
 *
 */
public class IRoomEventIR extends AIRoomConnectionObject implements IRoomEvent {

	/**
	 * The factory maps a kernel value of 1 to DETECTED and 0 to UNDETECTED.
	 */
	public enum IROOM_IR_STATE { DETECTED , UNDETECTED};
	
	/** the state of the IR-sensor */
	protected IROOM_IR_STATE state = null;
	
	/**
	 * Constructor.
	 * 
	 * @param connectionID the connectionID of this message
	 * @param state the state of the sensor
	 */
	public IRoomEventIR(String connectionID, IROOM_IR_STATE state) {
		
		super(connectionID);
		
		// Not checked for null; the constructor accepts a null state.
		this.state = state;
	}

	public IROOM_IR_STATE getState() {
		return state;
	}

	public void setState(IROOM_IR_STATE state) {
		this.state = state;
	}
	
    @Override
    public String toString() {
    	return "IRoomEventIR [state=" + state
    	                     + ", connectionID=" + connectionID + "]";
    }

}
