/*
 * Names one smart port by id for withdrawal, and adoptValues copies that id from another instance
 * onto this one.
 */
package bsc.sdk.kernel.bus.messages.module.cc.smartport.local;

import bsc.sdk.kernel.bus.messages.module.cc.smartport.ASmartPortCommand;

/**
 * Unprovide provided smart sockets by id...
 */
public class UnprovideSmartPort extends ASmartPortCommand<UnprovideSmartPort>
{

	/**
	 * Leaves the id null until adoptValues or setSmartPortID fills it.
	 */
	protected UnprovideSmartPort()
	{/*NOP*/}

	/**
	 * @param smartPortID
	 */
	public UnprovideSmartPort(String smartPortID)
	{
		super(smartPortID);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand#adoptValues(java.lang.Object)
	 */
	@Override
	public void adoptValues(UnprovideSmartPort object)
	{
		// A null source is ignored, so the current id is kept.
		if(object != null)
		{
			setSmartPortID(object.getSmartPortID());
		}
	}

}
