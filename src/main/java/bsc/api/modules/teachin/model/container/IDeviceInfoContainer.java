package bsc.api.modules.teachin.model.container;

import bsc.api.modules.teachin.model.DeviceInfo;
import bsc.api.modules.teachin.model.IModelTeachin;

import java.util.List;

/**
 * Basic container interface for list of device information descriptions.
 * 
 *
 */
public interface IDeviceInfoContainer extends IModelTeachin
{
	
	/**
	 * Get maintained device information
	 * @return list containing information about devices
	 */
	public List<DeviceInfo> getDeviceInfos();
	/**
	 * Set list of device information.
	 * @param deviceInfos list of device information to be set here.
	 */
	public void setDeviceInfos(List<DeviceInfo> deviceInfos);
	/**
	 * Add a single device information instance to the list of known information
	 * 
	 * @param deviceInfo instance to be added to list of maintained information
	 */
	public void addDeviceInfo(DeviceInfo deviceInfo);
}
