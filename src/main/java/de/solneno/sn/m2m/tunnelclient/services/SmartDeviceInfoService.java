package de.solneno.sn.m2m.tunnelclient.services;

import de.solneno.sn.m2m.tunnelclient.services.smartdevice.DeviceClass;
import de.solneno.sn.m2m.tunnelclient.services.smartdevice.DeviceFile;
import de.solneno.sn.m2m.tunnelclient.services.smartdevice.DeviceType;
import de.solneno.sn.m2m.tunnelclient.services.smartdevice.SmartDevice;
import de.renravex.comp.M2MException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Each size getter pairs with the map getter of the same kind: devices, device types and device
 * classes. The map getters return entries starting at the given offset, with Long keys. A caller
 * reading a whole list can compare what it has received with the matching size, which is a long,
 * not an int. Downloads return a File handle.
 */
public interface SmartDeviceInfoService {

    /**
     * @return number of smart device objects in the SmartNode's device list
     */
    public long getRemoteDeviceMapSize() throws IOException, M2MException;

    /**
     * @param offset offset list for downloading the devices
     *
     * @return mapping of &lt;Long, Device&gt; starting at a custom location.
     */
    public Map<Long, SmartDevice> getDeviceMap(long offset) throws IOException, M2MException;

    /**
     * @return number of objects in the SmartNode's device type list
     */
    public long getRemoteDeviceTypeMapSize() throws IOException, M2MException;

    /**
     * @param offset offset list for downloading the devices
     *
     * @return mapping of &lt;Long, DeviceType&gt; starting at a custom location.
     */
    public Map<Long, DeviceType> getDeviceTypeMap(long offset) throws IOException, M2MException;

    /**
     * @return number of objects in the SmartNode's device class list
     */
    public long getRemoteDeviceClassMapSize() throws IOException, M2MException;

    /**
     * @param offset offset list for downloading the devices
     *
     * @return mapping of &lt;Long, DeviceClass&gt; starting at a custom location.
     */
    public Map<Long, DeviceClass> getDeviceClassMap(long offset) throws IOException, M2MException;

    /**
     *
     * @param packageName identification for requested meta package
     *
     * @return file handle to downloaded package
     */
    public File downloadMetaPackage(String packageName) throws IOException, M2MException;

	/**
	 *
	 * @param packages package names
	 * @throws IOException
	 * @throws M2MException
	 */
    public Map<String, String> getMetaPackageHashes(Collection<String> packages) throws IOException, M2MException;

    /**
     *
     * @param deviceID identification for requested device
     *
     * @return list of files associated with given device
     * @throws IOException
     * @throws M2MException
     */
    public List<DeviceFile> getDeviceFileList(long deviceID) throws IOException, M2MException;

    /**
     *
     * @param fileID identification for requested device file
     *
     * @return file handle to downloaded file
     * @throws IOException
     * @throws M2MException
     */
    public File downloadDeviceFile(long fileID) throws IOException, M2MException;

}
