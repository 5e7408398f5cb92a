package bsc.sdk.kernel.bus.messages.module.cc.push;

/**
 * Represents a single e-mail message (command) to a user
 */
public class SendEMailMessage extends APushMessage<SendEMailMessage>
{
	/**
	 * Details for the e-mail message
	 */
	public enum META_INFO
	{
		SENDER,
		SUBJECT
	}

	public SendEMailMessage() 
	{
		super();
    }
	
	/**
	 * @param aSender
	 * @param aRecipient
	 * @param aSubject
	 * @param aMessage
	 */
	public SendEMailMessage(String aSender, String aRecipient, String aSubject, final String aMessage) 
	{
		super(aRecipient, aMessage);
		// A null sender or subject adds no entry rather than storing a null value.
		if(aSender != null)
		{
			// Keys are the lowercase enum names, so SENDER is stored under "sender" and SUBJECT
			// under "subject".
			addMetaInfo(META_INFO.SENDER.name().toLowerCase(), aSender);
		}
		if(aSubject != null)
		{
			addMetaInfo(META_INFO.SUBJECT.name().toLowerCase(), aSubject);
		}
    }
	


	/*
	 * (non-Javadoc)
	 * @see bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand#adoptValues(java.lang.Object)
	 */
	@Override
	public void adoptValues(SendEMailMessage aObject)
	{
		if(aObject != null)
		{
			this.userName = aObject.userName;
			this.message = aObject.message;
			// Takes the other message's metaInfos reference as is, so both instances then hold the
			// same map.
			this.metaInfos = aObject.metaInfos;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "SendEMailMessage [metaInfos=" + this.metaInfos + ", message=" + this.message + ", userName=" + this.userName + "]";
	}
}
