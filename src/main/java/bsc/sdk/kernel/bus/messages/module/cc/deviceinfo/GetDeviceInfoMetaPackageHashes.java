/*
 * Holds a collection of string IDs given at construction and a string-to-string map of hashes that
 * is filled in later through setMetaPackageHashes or adoptValues. The ID collection has no setter,
 * so apart from the constructor only adoptValues can replace it.
 */
package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import java.util.Collection;
import java.util.Map;

/**
 * Message for requesting meta package hashes
 *
 */
public class GetDeviceInfoMetaPackageHashes implements ICloudDeviceInfoCommand<GetDeviceInfoMetaPackageHashes>
{
	protected Collection<String>	referenzIDs			= null;
	protected Map<String, String>	metaPackageHashes	= null;

	/**
	 * Private, so code outside this class must use the constructor that takes the ID collection.
	 */
	private GetDeviceInfoMetaPackageHashes()
	{
		// default constructor
	}

	public GetDeviceInfoMetaPackageHashes(final Collection<String> referenzIDs)
	{
		this.referenzIDs = referenzIDs;
	}

	@Override
	public void adoptValues(final GetDeviceInfoMetaPackageHashes object)
	{
		referenzIDs = object.referenzIDs;
		metaPackageHashes = object.metaPackageHashes;
	}

	public Map<String, String> getMetaPackageHashes()
	{
		return metaPackageHashes;
	}

	public void setMetaPackageHashes(final Map<String, String> metaPackageHashes)
	{
		this.metaPackageHashes = metaPackageHashes;
	}

	public Collection<String> getReferenzIDs()
	{
		return referenzIDs;
	}

	@Override
	public String toString()
	{
		return "GetDeviceInfoMetaPackageHashes [referenzIDs=" + referenzIDs + ", metaPackageHashes=" + metaPackageHashes + "]";
	}

}
