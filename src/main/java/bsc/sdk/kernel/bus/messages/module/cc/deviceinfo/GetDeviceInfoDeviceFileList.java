/*
 * Keys the request by a long device ID and carries a list of DeviceFile entries. The list stays
 * null until setDeviceFiles or adoptValues provides one.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import de.solneno.sn.m2m.tunnelclient.services.smartdevice.DeviceFile;

import java.util.List;

/**
 * Message for requesting the device files of a device
 *
 */
public class GetDeviceInfoDeviceFileList implements ICloudDeviceInfoCommand<GetDeviceInfoDeviceFileList>
{

	/**
	 * Keeps the value -1 when the no-arg constructor is used and setDeviceID is never called.
	 */
	protected long				deviceID		= -1;
	protected List<DeviceFile>	deviceFiles		= null;

	public GetDeviceInfoDeviceFileList()
	{
	}

	public GetDeviceInfoDeviceFileList(final long deviceID)
	{
		this.deviceID = deviceID;
	}

	@Override
	public void adoptValues(final GetDeviceInfoDeviceFileList object)
	{
		deviceID = object.deviceID;
		// Copies the list reference, not its elements, so both instances then share one list.
		deviceFiles = object.deviceFiles;
	}

	public long getDeviceID()
	{
		return deviceID;
	}

	public void setDeviceID(final long deviceID)
	{
		this.deviceID = deviceID;
	}

	public List<DeviceFile> getDeviceFiles()
	{
		return deviceFiles;
	}

	public void setDeviceFiles(final List<DeviceFile> deviceFiles)
	{
		this.deviceFiles = deviceFiles;
	}

	@Override
	public String toString()
	{
		return "GetDeviceInfoDeviceFileList [deviceID=" + deviceID + ", deviceFiles=" + deviceFiles + "]";
	}

}
