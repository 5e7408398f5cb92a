package de.solneno.sn.m2m.tunnelclient.services.devicecloud;

/**
 * Interface for interaction with the DeviceCloud.
 */
public interface IDeviceCloudHandler {

	/**
	 * Sends a new value change to the device cloud.
	 *  
	 * @param property Property to change
	 * @param channelId Channel to change
	 * @param currentValue Current values
	 * @param value Value to change to
	 * @return <code>true</code> if change was successful otherwise false
	 */
	public boolean changeValue(String property, String channelId, String currentValue, String value);	
}
