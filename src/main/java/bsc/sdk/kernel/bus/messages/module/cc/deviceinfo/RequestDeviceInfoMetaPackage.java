/*
 * Names a meta package by a string ID and carries a File slot that remains null until
 * setMetaPackageFile or adoptValues fills it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import java.io.File;

/**
 * Message for requesting a meta package
 *
 */
public class RequestDeviceInfoMetaPackage implements ICloudDeviceInfoCommand<RequestDeviceInfoMetaPackage>
{
	protected String	referenzID		= null;
	protected File		metaPackageFile	= null;

	/**
	 * Private, leaving the constructor that takes the ID as the only one other classes can call.
	 */
	private RequestDeviceInfoMetaPackage()
	{
		// default constructor
	}

	public RequestDeviceInfoMetaPackage(final String referenzID)
	{
		this.referenzID = referenzID;
	}

	@Override
	public void adoptValues(final RequestDeviceInfoMetaPackage object)
	{
		// Overwrites both fields, so the ID can change here even though there is no setter for it.
		referenzID = object.referenzID;
		metaPackageFile = object.metaPackageFile;
	}

	public File getMetaPackageFile()
	{
		return metaPackageFile;
	}

	public void setMetaPackageFile(final File metaPackageFile)
	{
		this.metaPackageFile = metaPackageFile;
	}

	public String getReferenzID()
	{
		return referenzID;
	}

	@Override
	public String toString()
	{
		return "RequestDeviceInfoMetaPackage [referenzID=" + referenzID + ", metaPackageFile=" + metaPackageFile + "]";
	}

}
