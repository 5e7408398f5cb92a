/*
 * Module-bus message naming an invalidated session ID and a usernameAtVid string; both fields stay
 * mutable through their setters.
 */
package bsc.sdk.kernel.bus.messages.application;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class RefreshSessionRequest implements ModuleMessage
{
	private String usernameAtVid;
	private String invalidatedSessionID;

	/**
	 * The session ID comes first, then usernameAtVid, the reverse of the field order; both are
	 * String, so swapped arguments still compile.
	 */
	public RefreshSessionRequest(String invalidatedSessionID, String usernameAtVid)
	{
		this.usernameAtVid = usernameAtVid;
		this.invalidatedSessionID = invalidatedSessionID;
	}

	public void setUsernameAtVid(String usernameAtVid)
	{
		this.usernameAtVid = usernameAtVid;
	}

	public String getUsernameAtVid()
	{
		return usernameAtVid;
	}

	public void setInvalidatedSessionID(String invalidatedSessionID)
	{
		this.invalidatedSessionID = invalidatedSessionID;
	}

	public String getInvalidatedSessionID()
	{
		return invalidatedSessionID;
	}

	@Override
	public String toString()
	{
		return "ReconnectRequest [invalidatedSessionID=" + invalidatedSessionID + ", usernameAtVid=" + usernameAtVid + "]";
	}
}
