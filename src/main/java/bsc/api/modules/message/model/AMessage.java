package bsc.api.modules.message.model;

/**
 * Base of all messages: who sent it, when, of which type, and whether it has been read.
 */
public abstract class AMessage implements IMessage, IModelMessage
{
	/**
	 * Serial-Id for serialization 
	 */
	private static final long serialVersionUID = 3025909015549038582L;

	private String id;
	/**
	 * Stays null until setMessage is called; the constructor does not set it.
	 */
	private String message;
	private String timestamp;
	/**
	 * Any enum type fits here; ValueSensorMessage narrows it to MESSAGE_TYPES in its constructor.
	 */
	private Enum<?> messageType;
	/**
	 * Starts false, because the constructor never sets it.
	 */
	private boolean read;
	
	
	/**
	 * @param id 			- Device-ID which created the message
	 * @param timestamp 	- A time stamp to order messages 
	 * @param messageType 	- The message type 
	 */
	public AMessage (String id, String timestamp, Enum<?> messageType)
	{
		// id, timestamp and type are stored as given, null included.
		this.id = id;
		this.timestamp = timestamp;
		this.messageType = messageType;
	}
	
	
	@Override public String getId ()
	{
		return this.id;
	}
	@Override public void setId (String id)
	{
		this.id = id;
	}
	@Override public String getMessage ()
	{
		return this.message;
	}
	@Override public void setMessage (String message)
	{
		this.message = message;
	}
	@Override public String getTimestamp ()
	{
		return this.timestamp;
	}
	@Override public void setTimestamp (String timestamp)
	{
		this.timestamp = timestamp;
	}
	@Override public Enum<?> getMessageType ()
	{
		return this.messageType;
	}
	@Override public void setMessageType (Enum<?> messageType)
	{
		this.messageType = messageType;
	}
	@Override public boolean isRead ()
	{
		return this.read;
	}
	@Override public void setRead (boolean read)
	{
		this.read = read;
	}
	
	
	/**
	 * @return The message's value as text 
	 */
	@Override public abstract String getValueString ();
}
