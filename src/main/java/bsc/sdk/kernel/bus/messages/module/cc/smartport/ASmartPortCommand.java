package bsc.sdk.kernel.bus.messages.module.cc.smartport;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * All messages regarding smart ports need to contain the smart port id
 * 
 */
public abstract class ASmartPortCommand<T> implements ICloudClientCommand<T>
{

	/** Identification which smart port to work on */
	protected String smartPortID = null;

	/**
	 * smartPortID stays null until setSmartPortID or adoptValues fills it.
	 */
	protected ASmartPortCommand()
	{
		/* NOP */}

	/**
	 * @param smartPortID
	 */
	public ASmartPortCommand(String smartPortID)
	{
		// Any string is accepted, including null or empty; no check is made here.
		this.smartPortID = smartPortID;
	}

	/**
	 * @return the smartPortID
	 */
	public String getSmartPortID()
	{
		return smartPortID;
	}

	/**
	 * @param smartPortID
	 *            the smartPortID to set
	 */
	public void setSmartPortID(String smartPortID)
	{
		this.smartPortID = smartPortID;
	}

}
