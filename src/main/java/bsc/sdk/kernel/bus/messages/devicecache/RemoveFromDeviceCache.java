/*
 * Device-cache message asking to remove one device, by its ID, from a user's cache.
 */
package bsc.sdk.kernel.bus.messages.devicecache;

import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.Objects;

public class RemoveFromDeviceCache extends ADeviceCacheMessage
{
	private String deviceID;

	/**
	 * A null user or device ID throws NullPointerException; setDeviceID does not check for null
	 * afterwards.
	 */
	public RemoveFromDeviceCache(UserCredentialIdentifier user, String deviceID)
	{
		this.user = Objects.requireNonNull(user, "user must not be null!");

		this.deviceID = Objects.requireNonNull(deviceID, "deviceID must not be null!");
	}

	public String getDeviceID()
	{
		return deviceID;
	}

	public void setDeviceID(String deviceID)
	{
		this.deviceID = deviceID;
	}

	@Override
	public String toString()
	{
		return "RemoveFromDeviceCache [deviceID=" + deviceID + ", user=" + user + "]";
	}
}
