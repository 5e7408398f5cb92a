package bsc.sdk.kernel.bus.messages.module.cc.smartport.remote;

import bsc.sdk.kernel.bus.messages.module.cc.smartport.ASmartPortCommand;

public class EditWhitelist extends ASmartPortCommand<EditWhitelist>
{
	/**
	 * The constructor takes ids for every action, CLEAR included; nothing here checks that the ids
	 * fit the action.
	 */
	public enum ACTION
	{
		ADD,
		REMOVE,
		CLEAR
	}

	/** ids to add or remove from whitelist */
	protected String[] ids;

	/** what to do with the given ids */
	protected ACTION action;

	protected EditWhitelist()
	{/*NOP*/}

	/**
	 * @param smartPortID
	 * @param action
	 * @param ids
	 */
	public EditWhitelist(String smartPortID, ACTION action, String... ids)
	{
		super(smartPortID);
		this.action = action;
		// Keeps the varargs array reference; with no ids passed it is an empty array, not null.
		this.ids =  ids;
	}

	@Override
	public void adoptValues(EditWhitelist object)
	{
		if(object != null)
		{
			setSmartPortID(object.getSmartPortID());
			// Shares the source's array reference, so later writes to its elements show through
			// both commands.
			setIds(object.getIds());
			setAction(object.getAction());
		}
	}

	/**
	 * @return the ids
	 */
	public String[] getIds()
	{
		return this.ids;
	}

	/**
	 *
	 * @param ids
	 */
	public void setIds(String[] ids)
	{
		this.ids = ids;
	}

	/**
	 * @return the action
	 */
	public ACTION getAction()
	{
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(ACTION action)
	{
		this.action = action;
	}

}
