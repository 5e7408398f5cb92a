package de.solneno.iroom.sdk.msg.controller;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;

/** 
 * <p>IRoomRefreshConnectionDeviceData
 * <br>refresh the DeviceData for a location represented by the connection id
 * 
 *
 */

public class IRoomRefreshConnectionDeviceData extends AIRoomConnectionObject
{										 
	/**
	 * constructor for creating a message for refreshing the device data
	 * 
     * @param connectionID id of the connection
     */
    public IRoomRefreshConnectionDeviceData( String connectionID )
    {
        // intialize the connection informations first
        super(connectionID);
    }
}
