/*
 * Names a device file by its long ID and carries a File slot that stays null until setDeviceFile
 * or adoptValues fills it. The ID has no setter of its own.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import java.io.File;

/**
 * Message for requesting a device file
 *
 */
public class RequestDeviceInfoDeviceFile implements ICloudDeviceInfoCommand<RequestDeviceInfoDeviceFile>
{
	protected long	deviceFileID	= -1;
	protected File	deviceFile		= null;

	/**
	 * Private, so callers outside the class must supply an ID; the -1 default applies only to
	 * instances made through this constructor.
	 */
	private RequestDeviceInfoDeviceFile()
	{
		// default constructor
	}

	public RequestDeviceInfoDeviceFile(final long deviceFileID)
	{
		this.deviceFileID = deviceFileID;
	}

	@Override
	public void adoptValues(final RequestDeviceInfoDeviceFile object)
	{
		deviceFileID = object.deviceFileID;
		deviceFile = object.deviceFile;
	}

	public File getDeviceFile()
	{
		return deviceFile;
	}

	public void setDeviceFile(final File deviceFile)
	{
		this.deviceFile = deviceFile;
	}

	@Override
	public String toString()
	{
		return "RequestDeviceInfoDeviceFile [deviceFileID=" + deviceFileID + ", deviceFile=" + deviceFile + "]";
	}

	public long getDeviceFileID()
	{
		return deviceFileID;
	}

}
