package bsc.api.modules.message.model.sensor;

import bsc.api.modules.message.model.AMessage;
import bsc.api.modules.message.model.container.SensorMessageContainer;

/**
 * Describes messages containing sensor states 
 *
 * @param <E> {@link Enum} containing the possible state values 
 */
public class StateSensorMessage<E extends Enum<E>> extends AMessage
{
	/**
	 * SerialVersion for serialization
	 */
	private static final long serialVersionUID = -6148303654767595909L;
	/**
	 * Stays null until the constructor calls setState; toMSG, which the constructor calls for the
	 * message text, and getValueString both call name() on it, so a null state makes them throw.
	 */
	private E state = null;
	
	/**
	 * @param id 		 - Device-ID which created the message
	 * @param state 	 - Sensor state
	 * @param timeStamp  - A time stamp to order message 
	 * @param messageType - The message type 
	 */
	public StateSensorMessage (String id, E state, String timeStamp, SensorMessageContainer.MESSAGE_TYPES messageType)
	{
		super (id, timeStamp, messageType);
		setState (state);
		setMessage (toMSG ());
	}
	
	
	/**
	 * @return A human readable message describing the state 
	 */
	public String toMSG ()
	{
		// Uses the enum constant's declared name, so renaming a constant changes the text produced
		// here.
		return this.state.name ();
	}
	
	public E getState ()
	{
		return this.state;
	}
	public void setState (E state)
	{
		this.state = state;
	}

	/**
	 * @see AMessage#getValueString()
	 */
	@Override public String getValueString ()
	{
		return this.state.name ();
	}	
}
