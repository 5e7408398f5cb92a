package bsc.sdk.kernel.bus.messages.module.cc.smartport.remote;

import bsc.sdk.kernel.bus.messages.module.cc.smartport.ASmartPortCommand;

/**
 * En-/Disable whitelist for a remote SmartPort.
 */
public class EnableWhitelist extends ASmartPortCommand<EnableWhitelist>
{

	/** whether whitelist should be en- or disabled */
	protected boolean enabled;

	/**
	 * enabled starts false, so an instance made here reads as disabled until set.
	 */
	protected EnableWhitelist()
	{/*NOP*/}

	/**
	 * @param smartPortID
	 * @param enabled
	 */
	public EnableWhitelist(String smartPortID, boolean enabled)
	{
		super(smartPortID);
		this.enabled = enabled;
	}

	@Override
	public void adoptValues(EnableWhitelist object)
	{
		if(object != null)
		{
			setSmartPortID(object.getSmartPortID());
			// Always copies the flag, so a false in the source overwrites a true here.
			setEnabled(object.isEnabled());
		}
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled()
	{
		return this.enabled;
	}

	/**
	 *
	 * @param enabled
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

}
