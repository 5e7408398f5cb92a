package bsc.sdk.kernel.bus.messages.module.cc.push;

/**
 * Base Implementation for all command to be sent to the cloud regarding push message, mails etc.
 */
public abstract class APushCommand<T> implements ICloudMessageCommand<T>
{
	/** Cloud usernames */
	protected String userName;
	
	/**
	 * Leaves userName null; subclasses use it for instances whose values are filled in later, for
	 * example through adoptValues.
	 */
	protected APushCommand() {/*NOP*/ }
	
	/**
	 * @param aUserName
	 */
	public APushCommand(final String aUserName)
	{
		this.userName = aUserName;
	}

	/**
	 * @return the userName
	 */
	public String getUserName()
	{
		return this.userName;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Uses the runtime class name, so subclasses that do not override toString still name
		// themselves here.
		return this.getClass().getSimpleName() + " [userName=" + this.userName + "]";
	}

	/**
	 * @param aUserName the aUserName to set
	 */
	public void setUserName(final String aUserName)
	{
		this.userName = aUserName;
	}

}
