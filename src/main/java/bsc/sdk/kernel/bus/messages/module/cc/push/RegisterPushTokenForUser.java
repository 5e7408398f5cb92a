package bsc.sdk.kernel.bus.messages.module.cc.push;

import de.solneno.sn.m2m.tunnelclient.services.MessageHandlingService;

/**
 * A new token id was sent to cloud client
 */
public class RegisterPushTokenForUser extends APushCommand<RegisterPushTokenForUser>
{

	/** Which push token to be mapped to cloud username	 */
	protected String pushToken;
	
	/** which api type it is */
	protected MessageHandlingService.MSG_TYPE type;
	
	/** used to unregister token*/
	protected String unregisterToken;

	/**
	 * Private, so only this class can create an instance with every field null.
	 */
	private RegisterPushTokenForUser()
	{
		super();
	}

	/**
	 * @param aUserName
	 * @param aPushToken
	 * @param type
	 */
	public RegisterPushTokenForUser(String aUserName, String aPushToken, MessageHandlingService.MSG_TYPE type)
	{
		// unregisterToken stays null here; it can only be set through setUnregisterToken or
		// adoptValues.
		super(aUserName);
		this.pushToken = aPushToken;
		this.type = type;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "RegisterPushTokenForUser [pushToken=" + this.pushToken + ", type=" + this.type + ", userName=" + this.userName + "]";
	}

	/**
	 * @return the pushToken
	 */
	public String getPushToken()
	{
		return this.pushToken;
	}

	/**
	 * @return the type
	 */
	public MessageHandlingService.MSG_TYPE getType()
	{
		return type;
	}

	/**
	 * Copies all four fields including unregisterToken, which no constructor sets; a null argument
	 * leaves this instance unchanged.
	 */
	@Override
	public void adoptValues(RegisterPushTokenForUser object)
	{
		if(object != null)
		{
			userName = object.userName;
			pushToken = object.pushToken;
			type = object.type;
			unregisterToken = object.unregisterToken;
		}
	}

	/**
	 * @return unregister token
	 */
	public String getUnregisterToken()
	{
		return unregisterToken;
	}

	/**
	 * @param unregisterToken the unregister token to set
	 */
	public void setUnregisterToken(String unregisterToken)
	{
		this.unregisterToken = unregisterToken;
	}

	

}
