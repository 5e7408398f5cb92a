/*
 * Pairs a long offset given at construction with a map of DeviceClass objects keyed by Long. The
 * map is null until setDeviceClasses or adoptValues fills it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import de.solneno.sn.m2m.tunnelclient.services.smartdevice.DeviceClass;

import java.util.Map;

/**
 * The message containing the device class request from the cloud
 *
 */
public class GetDeviceInfoDeviceClasses implements ICloudDeviceInfoCommand<GetDeviceInfoDeviceClasses>
{
	protected Map<Long, DeviceClass>	deviceClasses	= null;
	/**
	 * Stays 0 when the no-arg constructor is used.
	 */
	protected long						offset			= 0;

	public GetDeviceInfoDeviceClasses()
	{
	}

	public GetDeviceInfoDeviceClasses(final long offset)
	{
		this.offset = offset;
	}

	@Override
	public void adoptValues(final GetDeviceInfoDeviceClasses object)
	{
		// Assigns the other instance's map reference, so both messages then point at the same map
		// and a change made through one is visible through the other.
		deviceClasses = object.deviceClasses;
		offset = object.offset;

	}

	public Map<Long, DeviceClass> getDeviceClasses()
	{
		return deviceClasses;
	}

	public void setDeviceClasses(final Map<Long, DeviceClass> deviceClasses)
	{
		this.deviceClasses = deviceClasses;
	}

	public long getOffset()
	{
		return offset;
	}

	public void setOffset(final long offset)
	{
		this.offset = offset;
	}

	@Override
	public String toString()
	{
		return "GetDeviceInfoDeviceClasses [deviceClasses=" + deviceClasses + ", offset=" + offset + "]";
	}

}
