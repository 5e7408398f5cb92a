package bsc.api.modules.teachin.model;

import bsc.api.IUpdateableObject;
import bsc.api.basic.AMetaInformation;

/**
 * DeviceInfo holds information about teach- in devices and their necessary information.
 * 
 *
 */
public class DeviceInfo extends AMetaInformation implements IModelTeachin
{
	
	private static final long serialVersionUID = -7952509022963805672L;
	/**
	 * Unique configuration ID as combination gateway base id and device address
	 */
	protected String deviceID;

	/**
	 * reference id defining correct configuration
	 */
	protected String referenceID;

	
	/**
	 * flag to describe, if the reference associated to the device is already set up from needed teachin information flow.
	 */
	protected boolean taught = false;
	
	/**
	 * Defining the related gateway associated to this device
	 */
	protected String gatewayID;
	
	/**
	 * Constructor to initialize the internal information
	 * 
	 * @param deviceID unique enoceanaddress as its composition of base ID and enocean address
	 * @param referenceId defining the needed referenceID to build correct cofiguration
	 */
	public DeviceInfo(String deviceID, String referenceId)
	{
		// The short constructors default to the gateway id "default" and to untaught, so teach-in
		// is still expected.
		this(deviceID, referenceId, "default", false);
	}
	
	/**
	 * Constructor to initialize the internal information
	 * 
	 * @param deviceID unique enoceanaddress as its composition of base ID and enocean address
	 * @param referenceId defining the needed referenceID to build correct cofiguration
	 * @param gatewayID the linked gateway associated to this configuration.
	 */
	public DeviceInfo(String deviceID, String referenceId, String gatewayID)
	{
		this(deviceID, referenceId, gatewayID, false);
	}
	
	/**
	 * Constructor to initialize the internal information
	 * 
	 * @param deviceID unique enoceanaddress as its composition of base ID and enocean address
	 * @param referenceId defining the needed referenceID to build correct cofiguration
	 * @param gatewayID the linked gateway associated to this configuration.
	 * @param taught defining, if the device is already set up for future usage and no more teachin request and or response are needed.
	 */
	public DeviceInfo(String deviceID, String referenceId, String gatewayID, boolean taught)
	{
		this.deviceID = deviceID;
		this.referenceID = referenceId;
		this.gatewayID = gatewayID;
		this.taught = taught;
	}
	
	/**
	 * Receive device id which is a concatenation of enocean address and base id associated to device behind gateway as well as gateway its self.
	 * 
	 * @return string concate of enocean base address and device address
	 */
	public String getDeviceID() 
	{
		return deviceID;
	}

	/**
	 * Set deviceID internal as string concatenation of base has and enocean address.
	 * 
	 * @param deviceID string with device identification as concatenated base ID as hash code and enocean address of device
	 */
	public void setDeviceID(String deviceID) 
	{
		this.deviceID = deviceID;
	}

	/**
	 * Get teaching state of device.
	 * 
	 * @return boolean describing, if device is already taught for using it in context.
	 */
	public boolean isTaught() 
	{
		return taught;
	}

	/**
	 * Set teaching state to value given. 
	 * 
	 * @param taught boolean flag indication, that a teachin was already successfully performed.
	 */
	public void setTeached(boolean taught) 
	{
		// The name differs from the field; this is the only setter for the taught flag.
		this.taught = taught;
	}

	/**
	 * Get reference ID for programmatic decision which configuration to associate to device.
	 * 
	 * @return string as numeric value for internal identification of device and associated sensor set
	 */
	public String getReferenceID() 
	{
		return referenceID;
	}

	/**
	 * Set the reference ID which has to be stored in device model to provide support for right building of configuration
	 * 
	 * @param referenceId string with the needed configuration identifier
	 */
	public void setReferenceID(String referenceId) 
	{
		this.referenceID = referenceId;
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) 
	{
		// Any other type is rejected with false and no field is changed; the base class is
		// consulted only after all four fields are copied.
		if(objectInstance instanceof DeviceInfo)
		{
			DeviceInfo info = (DeviceInfo)objectInstance;
			this.deviceID = info.deviceID;
			this.referenceID = info.referenceID;
			this.taught = info.taught;
			// gatewayID is copied here but is not part of dataEquals, so two infos on different
			// gateways can still compare equal.
			this.gatewayID = info.gatewayID;
			return super.updateObject(objectInstance);
		}
		return false;
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) 
	{
		boolean equal = (objectInstance instanceof DeviceInfo);
		
		if(equal)
		{
			DeviceInfo info = (DeviceInfo)objectInstance;
			
			// Null-aware comparison: two null ids count as equal, a null and a non-null id do not.
			equal &= this.deviceID == null ? info.deviceID == null : this.deviceID.equals(info.deviceID);
			equal &= this.referenceID == null ? info.referenceID == null : this.referenceID.equals(info.referenceID);
			equal &= this.taught == info.taught;
			// The base comparison runs even when a field already differs; the result is false
			// either way.
			equal &= super.dataEquals(objectInstance);
		}
		return equal; 
	}

	public String getGatewayID() {
		return gatewayID;
	}

	public void setGatewayID(String gatewayID) {
		this.gatewayID = gatewayID;
	}
	
	
}
