/*
 * Holds a requested value change addressed by user name, thing ID and channel ID, with the new
 * value as a string and a boolean outcome flag. The public constructor sets the four strings;
 * valueChanged starts false and changes only through setValueChanged or adoptValues. adoptValues
 * copies all five fields from another instance, so one object can take over another's state.
 */
package bsc.sdk.kernel.bus.messages.module.cc.devicecloud;

public class RequestLocalValueChange implements IDeviceCloudCommand<RequestLocalValueChange>
{
	protected String username;
	protected String thingID;
	protected String channelID;
	protected String newValue;
	/**
	 * Defaults to false, so a freshly built request reports no change until something sets it.
	 */
	protected boolean valueChanged = false;

	protected RequestLocalValueChange()
	{
		//default constructor
	}

	public RequestLocalValueChange(final String username, final String thingID, final String channelID, final String newValue)
	{
		this.username = username;
		this.thingID = thingID;
		this.channelID = channelID;
		this.newValue = newValue;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(final String username)
	{
		this.username = username;
	}

	public String getThingID()
	{
		return thingID;
	}

	public void setThingID(final String thingID)
	{
		this.thingID = thingID;
	}

	public String getChannelID()
	{
		return channelID;
	}

	public void setChannelID(final String channelID)
	{
		this.channelID = channelID;
	}

	public String getNewValue()
	{
		return newValue;
	}

	public void setNewValue(final String newValue)
	{
		this.newValue = newValue;
	}

	public boolean isValueChanged()
	{
		return valueChanged;
	}

	public void setValueChanged(final boolean valueChanged)
	{
		this.valueChanged = valueChanged;
	}

	@Override
	public void adoptValues(final RequestLocalValueChange object)
	{
		// A null input is ignored and the current five values are kept.
		if (object != null)
		{
			username = object.username;
			thingID = object.thingID;
			channelID = object.channelID;
			newValue = object.newValue;
			valueChanged = object.valueChanged;
		}
	}

	@Override
	public String toString()
	{
		return "RequestLocalValueChange [username=" + username + ", thingID=" + thingID + ", channelID=" + channelID + ", newValue=" + newValue + ", valueChanged=" + valueChanged + "]";
	}

}
