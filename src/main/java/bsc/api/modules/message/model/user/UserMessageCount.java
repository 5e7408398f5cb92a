package bsc.api.modules.message.model.user;

import bsc.api.modules.message.model.IModelMessage;

/**
 * A simple class holding a count of user messages
 */
public class UserMessageCount implements IModelMessage
{
	private static final long serialVersionUID = -886733929606666062L;
	
	/**
	 * The field is public and mutable, so callers may change the count directly without any
	 * checks.
	 */
	public int value = 0;
	
	public UserMessageCount ()
	{	
		// With no argument, the count starts at zero.
		this (0);
	}
	
	public UserMessageCount (int value)
	{ this.value = value; }
}
