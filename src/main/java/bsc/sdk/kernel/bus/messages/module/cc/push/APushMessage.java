package bsc.sdk.kernel.bus.messages.module.cc.push;

import java.util.HashMap;
import java.util.Map;

/**
 * Base Implementation for all commands carrying a message text and meta information to a user
 */
public abstract class APushMessage<T> extends APushCommand<T>
{
	/** the message text */
	protected String message;

	/** additional key value pairs for the message */
	protected Map<String, String> metaInfos;

	/**
	 * Leaves userName and message null; values are filled in later, for example through adoptValues.
	 */
	protected APushMessage()
	{
		super();
	}

	/**
	 * @param aUserName
	 * @param aMessage
	 */
	public APushMessage(final String aUserName, final String aMessage)
	{
		super(aUserName);
		this.message = aMessage;
	}

	/**
	 * @param aKey
	 * @param aValue
	 */
	public void addMetaInfo(final String aKey, final String aValue)
	{
		// The map is created on first use, so getMetaInfos returns null until a value has been
		// added or set.
		if(this.metaInfos == null)
		{
			this.metaInfos = new HashMap<String, String>();
		}
		// Adding a key that is already present replaces its previous value.
		this.metaInfos.put(aKey, aValue);
	}

	/**
	 * @return the message
	 */
	public String getMessage()
	{
		return this.message;
	}

	/**
	 * @param aMessage the message to set
	 */
	public void setMessage(final String aMessage)
	{
		this.message = aMessage;
	}

	/**
	 * @return the metaInfos
	 */
	public Map<String, String> getMetaInfos()
	{
		return this.metaInfos;
	}

	/**
	 * @param aMetaInfos the metaInfos to set
	 */
	public void setMetaInfos(final Map<String, String> aMetaInfos)
	{
		// Replaces the whole map, and the caller's map is kept by reference. Setting null here
		// makes the next addMetaInfo start a fresh map.
		this.metaInfos = aMetaInfos;
	}
}
