package bsc.sdk.kernel.bus.messages.module.cc.push;

/**
 * Represents information about a update of unread message count of the app that displays the messages from the push service 
 */
public class UpdateMessageCount extends APushCommand<UpdateMessageCount>
{
	private int messageCount;

	/**
	 * messageCount stays 0 here, which cannot be told apart from a real count of zero.
	 */
	protected UpdateMessageCount()
	{/*NOP*/}

	/**
	 * Constructor
	 * @param aUserName username to get those messages items
	 * @param aMessageCount amount of unread messages
	 */
	public UpdateMessageCount(final String aUserName, int aMessageCount)
	{
		super(aUserName);
		// Stored without a range check, so a negative count passes through unchanged.
		this.messageCount = aMessageCount;
	}

	/**
	 * @return the messageCount
	 */
	public int getMessageCount()
	{
		return this.messageCount;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "UpdateMessageCount [messageCount=" + this.messageCount + ", userName=" + this.userName + "]";
	}

	@Override
	public void adoptValues(UpdateMessageCount object)
	{
		if(object != null)
		{
			this.userName = object.userName;
			// Copied as a plain int, so the source's count replaces this one even when it is 0.
			this.messageCount = object.messageCount;
		}
	}
}
