package de.solneno.iroom.sdk.msg.controller;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;

/** 
 * <p>IRoomUnRegisterConnection
 * <br>message to unregister the connection with the specified id
 * 
 *
 */

public class IRoomUnRegisterConnection extends AIRoomConnectionObject
{													 
	/** the boolean flag indicating whether the connection is unregistered (true) or not (false) */
	protected boolean unregistered = false;
	
	/**
	 * constructor for creating a message for the with the id specified connection to unregister
	 * 
     * @param connectionID id of the connection
     */
    public IRoomUnRegisterConnection( String connectionID )
    {
        // intialize the connection informations first
        super(connectionID);
    }

    /**
     * getter for the unregistered flag
     * @return unregistered flag
     */
    public boolean isUnregistered() {
		// Starts false; nothing in this class sets it except the setter, so whoever handles the
		// message must set it to report the result.
		return unregistered;
	}

    /**
     * sets the unregistered flag
     * @param unregistered flag to set
     */
	public void setUnregistered(
			boolean unregistered) {
		this.unregistered = unregistered;
	}

	
    /**
     * The label omits the IRoom prefix used by the class name.
     */
    @Override
    public String toString() {
    	return "UnRegisterConnection [unregistered=" + unregistered
    	                     + ", connectionID=" + connectionID + "]";
    }
}
