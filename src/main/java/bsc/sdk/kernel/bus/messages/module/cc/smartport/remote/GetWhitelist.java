package bsc.sdk.kernel.bus.messages.module.cc.smartport.remote;

import bsc.sdk.kernel.bus.messages.module.cc.smartport.ASmartPortCommand;

import java.util.Set;

/**
 * Get whitelist for a remote SmartPort.
 */
public class GetWhitelist extends ASmartPortCommand<GetWhitelist>
{

	/** ids of the current whitelist */
	protected Set<String> whitelist = null;

	/**
	 * whitelist stays null until a reply fills it in through adoptValues or setWhitelist.
	 */
	protected GetWhitelist()
	{/*NOP*/}

	/**
	 * @param smartPortID
	 */
	public GetWhitelist(String smartPortID)
	{
		super(smartPortID);
	}

	@Override
	public void adoptValues(GetWhitelist object)
	{
		if(object != null)
		{
			setSmartPortID(object.getSmartPortID());
			// Replaces the set with the source's reference, which may be null; no entries are
			// merged.
			setWhitelist(object.getWhitelist());
		}
	}

	/**
	 * @return the whitelist
	 */
	public Set<String> getWhitelist()
	{
		return this.whitelist;
	}

	/**
	 *
	 * @param whitelist
	 */
	public void setWhitelist(Set<String> whitelist)
	{
		this.whitelist = whitelist;
	}

}
