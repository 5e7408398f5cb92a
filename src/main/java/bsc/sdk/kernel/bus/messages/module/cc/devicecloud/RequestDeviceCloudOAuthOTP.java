/*
 * Carries a user name and a slot for a DeviceCloudAccessTokenOTP. The public constructor sets only
 * the user; the otp stays null until setOtp or adoptValues supplies it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.devicecloud;

import de.solneno.sn.m2m.tunnelclient.services.devicecloud.DeviceCloudAccessTokenOTP;

/**
 * Contains message for obtaining a new device cloud OAuth OTP
 *
 */
public class RequestDeviceCloudOAuthOTP implements IDeviceCloudCommand<RequestDeviceCloudOAuthOTP>
{
	protected String					user	= null;
	protected DeviceCloudAccessTokenOTP	otp		= null;

	/**
	 * Protected, so only subclasses and same-package code can create an instance, and it starts
	 * with both fields null.
	 */
	protected RequestDeviceCloudOAuthOTP()
	{
		// default constructor
	}

	public RequestDeviceCloudOAuthOTP(final String user)
	{
		this.user = user;
	}

	@Override
	public void adoptValues(final RequestDeviceCloudOAuthOTP object)
	{
		// A null argument leaves both fields as they are instead of clearing them.
		if (object != null)
		{
			user = object.user;
			otp = object.otp;
		}
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(final String user)
	{
		this.user = user;
	}

	public DeviceCloudAccessTokenOTP getOtp()
	{
		return otp;
	}

	public void setOtp(final DeviceCloudAccessTokenOTP otp)
	{
		this.otp = otp;
	}

	@Override
	public String toString()
	{
		return "RequestDeviceCloudOAuthOTP [user=" + user + ", otp=" + otp + "]";
	}

}
