package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Asks for the details of the connection with the given id; a handler knowing the connection
 * fills in its user.
 */
public class GetConnectionDetails implements KernelMessage
{

	protected final String connectionID;
	/**
	 * Stays null until a handler knowing the connection has set it.
	 */
	protected String user;

	/**
	 * connectionID is not checked for null and cannot be changed after construction.
	 */
	public GetConnectionDetails(String connectionID)
	{
		this.connectionID = connectionID;
	}

	public String getUser()
	{
		// Returns null until a handler has filled in the user.
		return user;
	}
}
