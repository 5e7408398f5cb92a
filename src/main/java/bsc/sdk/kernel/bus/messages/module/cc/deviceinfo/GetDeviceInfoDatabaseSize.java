/*
 * Holds three long counters for devices, device types and device classes, each starting at 0 and
 * set only through its setter or adoptValues. The class declares no constructor, so the implicit
 * no-arg one is used.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

/**
 * Contains the message for requesting database sizes
 *
 */
public class GetDeviceInfoDatabaseSize implements ICloudDeviceInfoCommand<GetDeviceInfoDatabaseSize>
{
	protected long	devicesSize			= 0;
	protected long	deviceTypesSize		= 0;
	protected long	deviceClassesSize	= 0;

	public long getDevicesSize()
	{
		return devicesSize;
	}

	public void setDevicesSize(final long devicesSize)
	{
		this.devicesSize = devicesSize;
	}

	public long getDeviceTypesSize()
	{
		return deviceTypesSize;
	}

	public void setDeviceTypesSize(final long deviceTypesSize)
	{
		this.deviceTypesSize = deviceTypesSize;
	}

	public long getDeviceClassesSize()
	{
		return deviceClassesSize;
	}

	public void setDeviceClassesSize(final long deviceClassesSize)
	{
		this.deviceClassesSize = deviceClassesSize;
	}

	@Override
	public String toString()
	{
		return "GetDeviceInfoDatabaseSize [devicesSize=" + devicesSize + ", deviceTypesSize=" + deviceTypesSize + ", deviceClassesSize=" + deviceClassesSize + "]";
	}

	/**
	 * Copies all three counters from object and overwrites any values already held. The fields are
	 * independent, so the order of the assignments does not matter.
	 */
	@Override
	public void adoptValues(final GetDeviceInfoDatabaseSize object)
	{
		deviceClassesSize = object.deviceClassesSize;
		devicesSize = object.devicesSize;
		deviceTypesSize = object.deviceTypesSize;

	}

}
