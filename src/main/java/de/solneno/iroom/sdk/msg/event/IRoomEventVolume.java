package de.solneno.iroom.sdk.msg.event;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.IRoomEvent;

/**
 * Event, sent when the device reports its volume
 */
public class IRoomEventVolume extends AIRoomConnectionObject implements IRoomEvent {

	/** the current volume, 0-100 */
	protected int volume;

	/**
	 * Constructor
	 * 
	 * @param connectionID the connectionID of this message
	 * @param volume the current volume, 0-100
	 */
	public IRoomEventVolume(String connectionID, int volume) {

		// The ID names the reporting device and is the only target of this event.
		super(connectionID);

		// Stored as reported; the 0-100 range is not enforced here.
		this.volume = volume;
	}

	public int getVolume() {
		return volume;
	}

    @Override
    public String toString() {
    	return "IRoomEventVolume [volume=" + volume
    	                     + ", connectionID=" + connectionID + "]";
    }
}
