package bsc.sdk.kernel.bus.messages.module.cc.push;

/**
 * A push token should be unregistered
 */
public class UnregisterPushToken implements ICloudMessageCommand<UnregisterPushToken>
{

	/** Which push token to be unregistered*/
	protected String pushToken;

	protected UnregisterPushToken()
	{
		super();
	}
	
	/**
	 * @param aPushToken
	 */
	public UnregisterPushToken(String aPushToken)
	{
		this.pushToken = aPushToken;
	}

	/**
	 * @return the pushToken
	 */
	public String getPushToken()
	{
		return this.pushToken;
	}

	@Override
	public void adoptValues(UnregisterPushToken object)
	{
		// Only the token is copied; a null argument leaves this instance unchanged.
		if(object != null)
			pushToken = object.pushToken;
	}

}
