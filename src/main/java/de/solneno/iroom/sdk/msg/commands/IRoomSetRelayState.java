package de.solneno.iroom.sdk.msg.commands;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.event.IRoomEventRelay;

/**
 * Command, sent to set the state of a relay channel
 * 
 *
 */
public class IRoomSetRelayState extends AIRoomConnectionObject 
{
	/** the number of the relay-channel to switch */
	protected int channel;
	
	/** the state to switch to */
	protected IRoomEventRelay.IROOM_RELAY_STATE state;
	
	/**
	 * Default-Ctor.
	 */
	public IRoomSetRelayState() {}
	
	/**
	 * Constructor, switching channel 0
	 * 
	 * @param connectionID the ID of the connection, sending the command. Also the Receiver of the command
	 * @param state the state, the relay will switch to
	 */
	public IRoomSetRelayState(String connectionID, IRoomEventRelay.IROOM_RELAY_STATE state)
	{
		// The two-argument form always targets channel 0.
		this(connectionID, 0, state);
	}
	
	/**
	 * Constructor
	 * 
	 * @param connectionID the ID of the connection, sending the command. Also the Receiver of the command
	 * @param channel the channel to switch
	 * @param state the state, the relay will switch to
	 */
	public IRoomSetRelayState(String connectionID, int channel, IRoomEventRelay.IROOM_RELAY_STATE state)
	{
		// intialize the connection informations first
		super(connectionID);
		
		this.channel 		= channel;
		this.state 			= state;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public IRoomEventRelay.IROOM_RELAY_STATE getState() {
		return state;
	}

	public void setState(IRoomEventRelay.IROOM_RELAY_STATE state) {
		this.state = state;
	}
	
    @Override
    public String toString() {
    	// The state is not part of this text, so two commands differing only in state print the
    	// same.
    	return "IRoomSetRelayState [channel=" + channel + 
						 ", connectionID=" + connectionID + "]";
	}

}
