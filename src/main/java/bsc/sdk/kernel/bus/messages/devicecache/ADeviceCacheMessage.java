/*
 * Base for device-cache messages; holds the user identifier, which stays null until a constructor
 * or setUser assigns it.
 */
package bsc.sdk.kernel.bus.messages.devicecache;

import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

public abstract class ADeviceCacheMessage
{
	protected UserCredentialIdentifier user = null;

	public UserCredentialIdentifier getUser()
	{
		return user;
	}

	public void setUser(UserCredentialIdentifier user)
	{
		this.user = user;
	}
}
