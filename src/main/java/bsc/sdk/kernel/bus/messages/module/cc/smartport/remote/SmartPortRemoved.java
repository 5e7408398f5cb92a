package bsc.sdk.kernel.bus.messages.module.cc.smartport.remote;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientState;

/**
 * A remote SmartPort was removed.
 */
public class SmartPortRemoved implements ICloudClientState<SmartPortRemoved>
{

	/** Smart Port identifier */
	protected String smartPortID;

	/**
	 * Leaves smartPortID null until adoptValues or setSmartPortID supplies it.
	 */
	protected SmartPortRemoved()
	{/*NOP*/}

	/**
	 * @param smartPortID
	 */
	public SmartPortRemoved(String smartPortID)
	{
		this.smartPortID = smartPortID;
	}

	@Override
	public void adoptValues(SmartPortRemoved aObject)
	{
		if(aObject != null)
		{
			// The ID is the only state, so this copies the whole event; a null argument leaves it
			// unchanged.
			setSmartPortID(aObject.getSmartPortID());
		}
	}

	/**
	 * @return the smartPortID
	 */
	public String getSmartPortID()
	{
		return smartPortID;
	}

	/**
	 * @param smartPortID the smartPortID to set
	 */
	public void setSmartPortID(String smartPortID)
	{
		this.smartPortID = smartPortID;
	}

}
