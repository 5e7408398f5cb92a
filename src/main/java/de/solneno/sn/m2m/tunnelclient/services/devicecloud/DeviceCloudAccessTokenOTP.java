package de.solneno.sn.m2m.tunnelclient.services.devicecloud;

import de.renravex.comp.InternalSerializable;

/**
 * Representation of the OTP token provided from the device cloud
 */
public abstract class DeviceCloudAccessTokenOTP implements InternalSerializable{
	
	protected String otp;
	protected long validUntil;
	
	/**
	 * Default constructor for de/-serialization
	 */
	protected DeviceCloudAccessTokenOTP() {
	}
	
	/**
	 * Constructor
	 * 
	 * @param otp OTP token to use for accessing a device via the device cloud
	 * @param validUntil Timestamp until this token is valid
	 */
	public DeviceCloudAccessTokenOTP(String otp, long validUntil) {
		// Neither value is checked, so otp may be null and validUntil may be zero or in the past.
		this.otp = otp;
		this.validUntil = validUntil;
	}

	/**
	 * @return OTP token to use for accessing a device via the device cloud
	 */
	public String getOTP() {
		return otp;
	}

	/**
	 * @param otp OTP token to use for accessing a device via the device cloud
	 */
	public void setToken(String otp) {
		// This setter writes the same field that getOTP reads, despite the differing name.
		this.otp = otp;
	}

	/**
	 * @return Timestamp until this token is valid
	 */
	public long getValidUntil() {
		return validUntil;
	}

	/**
	 * @param validUntil Timestamp until this token is valid
	 */
	public void setValidUntil(long validUntil) {
		this.validUntil = validUntil;
	}
	
}
