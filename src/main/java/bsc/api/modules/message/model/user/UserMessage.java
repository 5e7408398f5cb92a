package bsc.api.modules.message.model.user;

import bsc.api.modules.message.model.AMessage;

/**
 * A message whose value string is simply the free text passed in at construction.
 */
public class UserMessage extends AMessage
{
	/**
	 * Serial-Id for serialization 
	 */
	private static final long serialVersionUID = -4874680693069065193L;

	/**
	 * @param id			- Device-ID 
	 * @param timestamp 	- Time when message was created 
	 * @param messageType 	- Type of the message 
	 * @param message 		- Message string
	 */
	public UserMessage (String id, String timestamp, Enum<?> messageType, String message)
	{
		super (id, timestamp, messageType);
		// The given text is stored as the message body, which getValueString returns unchanged.
		setMessage (message);
	}

	
	/**
	 * @see AMessage#getValueString()
	 */
	@Override public String getValueString ()
	{
		return getMessage ();
	}
}
