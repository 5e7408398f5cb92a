package bsc.sdk.kernel.bus.messages.module.cc.push;

/**
 * Represents a single push message (command) to a user
 */
public class SendPushMessage extends APushMessage<SendPushMessage>
{
	/**
	 * Details for the push message
	 */
	public enum META_INFO
	{
		/** id of an app application to be executed*/
		EXEC_ID,
		
		/** type of message*/
		MSG_TYPE,
		
		/** which view should be displayed*/
		OPEN_VIEW;
	}
	
	/**
	 * Views of the app a push message can open
	 */
	public enum APP_VIEWS
	{
		/** choose message version automatically */
		AUTO,
		
		/** application has an update*/
		UPDATE;
	}

	/**
	 * Sets no user name or message; values are expected to arrive later through adoptValues.
	 */
	protected SendPushMessage() {/* NOP */}
	
	/**
	 * @param aUserName
	 * @param aMessage
	 */
	public SendPushMessage(String aUserName, final String aMessage) {

		super(aUserName, aMessage);
    }

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "SendPushMessage [metaInfos=" + this.metaInfos + ", message=" + this.message + ", userName=" + this.userName + "]";
	}

	@Override
	public void adoptValues(SendPushMessage aObject)
	{
		if(aObject != null)
		{
			this.userName = aObject.userName;
			this.message = aObject.message;
			// Shares the metaInfos reference with the source rather than copying entries, so a
			// later change through one is seen by both.
			this.metaInfos = aObject.metaInfos;
		}
		
	}
}
