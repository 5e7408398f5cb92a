package bsc.api.modules.message.model.sensor;

import bsc.api.modules.message.model.AMessage;
import bsc.api.modules.message.model.container.SensorMessageContainer;

/**
 * Describes messages containing a sensor value 
 */
public class ValueSensorMessage extends AMessage
{
	/**
	 * Serial-Id for serialization 
	 */
	private static final long serialVersionUID = 4191315575350374025L;
	
	/**
	 * The constructor always overwrites this initial 0.0.
	 */
	private double value = 0.0;
	
	
	/**
	 * @param id 			- Device-ID which created the message
	 * @param value 		- Sensor value
	 * @param timeStamp 	- A time stamp to order messages 
	 * @param messageType 	- The message type 
	 */
	public ValueSensorMessage (String id, double value, String timeStamp, SensorMessageContainer.MESSAGE_TYPES messageType)
	{
		super (id, timeStamp, messageType);
		this.value = value;
	}
	
	
	/**
	 * @see AMessage#getValueString()
	 */
	@Override public String getValueString ()
	{
		// Always decimal text, for example 20 becomes "20.0" and 21.5 becomes "21.5".
		return String.valueOf (this.value);
	}
}
