/*
 * Carries a long offset and a map of SmartDevice objects keyed by Long. The offset comes from the
 * constructor or setOffset, and the map stays null until setDevices or adoptValues fills it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import de.solneno.sn.m2m.tunnelclient.services.smartdevice.SmartDevice;

import java.util.Map;

/**
 * Message for requesting devices from device info api
 *
 */
public class GetDeviceInfoDevices implements ICloudDeviceInfoCommand<GetDeviceInfoDevices>
{
	protected Map<Long, SmartDevice>	devices	= null;
	protected long						offset	= 0;

	public GetDeviceInfoDevices()
	{
	}

	public GetDeviceInfoDevices(final long offset)
	{
		this.offset = offset;
	}

	@Override
	public void adoptValues(final GetDeviceInfoDevices object)
	{
		// Takes over the other instance's map reference and offset, so both messages share the
		// same map afterwards.
		devices = object.devices;
		offset = object.offset;
	}

	public Map<Long, SmartDevice> getDevices()
	{
		return devices;
	}

	public void setDevices(final Map<Long, SmartDevice> devices)
	{
		this.devices = devices;
	}

	@Override
	public String toString()
	{
		return "GetDeviceInfoDevices [devices=" + devices + ", offset=" + offset + "]";
	}

	public long getOffset()
	{
		return offset;
	}

	public void setOffset(final long offset)
	{
		this.offset = offset;
	}

}
