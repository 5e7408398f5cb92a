package de.solneno.iroom.sdk.msg.commands;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;

/**
 * Command, sent to set the volume of the device
 */
public class IRoomSetVolume extends AIRoomConnectionObject
{
	/** the volume to set, 0-100 */
	protected int volume;

	/**
	 * Constructor
	 * 
	 * @param connectionID the ID of the connection, sending the command. Also the Receiver of the command
	 * @param volume the volume to set, 0-100
	 */
	public IRoomSetVolume(String connectionID, int volume)
	{
		// The one connection ID is both sender and receiver, so getTargets yields exactly this
		// connection.
		super(connectionID);

		// Stored as given; the 0-100 range is not checked here.
		this.volume = volume;
	}

	public int getVolume() {
		return volume;
	}

	@Override
	public String toString() {
		return "IRoomSetVolume [volume=" + volume
							 + ", connectionID=" + connectionID + "]";
	}
}
