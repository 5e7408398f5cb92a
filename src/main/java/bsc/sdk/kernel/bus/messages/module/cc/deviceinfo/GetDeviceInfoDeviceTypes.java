/*
 * Carries a long offset and a map of DeviceType objects keyed by Long. The offset comes from the
 * constructor or setOffset, and the map stays null until setDeviceTypes or adoptValues fills it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import de.solneno.sn.m2m.tunnelclient.services.smartdevice.DeviceType;

import java.util.Map;

/**
 * The message object for requesting device types
 *
 */
public class GetDeviceInfoDeviceTypes implements ICloudDeviceInfoCommand<GetDeviceInfoDeviceTypes>
{
	protected Map<Long, DeviceType>	deviceTypes	= null;
	protected long					offset		= 0;

	public GetDeviceInfoDeviceTypes()
	{
	}

	public GetDeviceInfoDeviceTypes(final long offset)
	{
		this.offset = offset;
	}

	@Override
	public void adoptValues(final GetDeviceInfoDeviceTypes object)
	{
		// Overwrites both fields from object, after which the two messages share one map by
		// reference.
		deviceTypes = object.deviceTypes;
		offset = object.offset;
	}

	public Map<Long, DeviceType> getDeviceTypes()
	{
		return deviceTypes;
	}

	public void setDeviceTypes(final Map<Long, DeviceType> deviceTypes)
	{
		this.deviceTypes = deviceTypes;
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
		return "GetDeviceInfoDeviceTypes [deviceTypes=" + deviceTypes + ", offset=" + offset + "]";
	}

}
