package bsc.sdk.kernel.bus.messages.module.cc.push;

/**
 * A user should not get any push notification to his devices
 */
public class UnregisterUser extends APushCommand<UnregisterUser>
{

	/**
	 * Leaves userName null until adoptValues or setUserName supplies it.
	 */
	protected UnregisterUser()
	{
		/* NOP */
	}

	/**
	 * @param aUserName
	 */
	public UnregisterUser(String aUserName)
	{
		super(aUserName);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "UnregisterUser [userName=" + this.userName + "]";
	}

	@Override
	public void adoptValues(UnregisterUser object)
	{
		if(object != null)
		{
			// userName is the only state, so this copies the whole command.
			this.userName = object.userName;
		}
	}
}
