package bsc.api.modules.teachin.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.teachin.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic container class for list of device information descriptions.
 * 
 *
 */
public class DeviceInfoContainer extends AContainer implements IDeviceInfoContainer
{
	
	private static final long serialVersionUID = 5732838441488879119L;

	private List<DeviceInfo> deviceInfos = new ArrayList<>();

	/**
	 * Default constructor.
	 */
	public DeviceInfoContainer()
	{
		
	}
	
	/**
	 * Constructor for internal construction and initialization.
	 * @param deviceInfos information to be kept in container.
	 */
	public DeviceInfoContainer(List<DeviceInfo> deviceInfos)
	{
		setDeviceInfos(deviceInfos);
	}
	
	@Override
	public List<DeviceInfo> getDeviceInfos() 
	{
		return deviceInfos;
	}
	@Override
	public void setDeviceInfos(List<DeviceInfo> deviceInfos) 
	{
		// The passed list is kept as is, not copied, so later changes by the caller show up here;
		// null is allowed.
		this.deviceInfos = deviceInfos;
	}
	@Override
	public void addDeviceInfo(DeviceInfo deviceInfo)
	{
		// Recreates the list when a null was set, so adding never fails on a null list.
		if (deviceInfos == null)
			deviceInfos = new ArrayList<>();
		
		deviceInfos.add(deviceInfo);

	}
	
}
