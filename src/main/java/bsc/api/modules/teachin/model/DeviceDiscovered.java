package bsc.api.modules.teachin.model;

import bsc.api.IUpdateableObject;

/**
 * This class describes some information about found devices.
 * 
 *
 */
public class DeviceDiscovered extends DeviceInfo
{


	private long time = 0;
	
	private static final long serialVersionUID = 2912751989961444327L;
	/**
	 * Constructor to initialize the internal information
	 * 
	 * @param deviceID unique enoceanaddress as its composition of base ID and enocean address
	 * @param referenceId defining the needed referenceID to build correct cofiguration
	 */
	public DeviceDiscovered(String deviceID, String referenceId) {
		// Without a gateway the device is bound to the gateway id "default" and starts untaught.
		super(deviceID, referenceId, "default");
		// Each constructor stamps the creation moment in epoch milliseconds; updateObject may
		// later overwrite it.
		setTime(System.currentTimeMillis());
	}
	
	/**
	 * Constructor to initialize the internal information without force setting up of configuration's
	 * 
	 * @param deviceID unique enoceanaddress as its composition of base ID and enocean address
	 * @param referenceId defining the needed referenceID in numeric value to build correct cofiguration as hexa string
	 * @param gatewayID defining the related gateway on which the device was discovered
	 */
	public DeviceDiscovered(String deviceID, String referenceId, String gatewayID) {
		super(deviceID, referenceId, gatewayID);
		setTime(System.currentTimeMillis());
	}
	
	/**
	 * Constructor to initialize the internal information
	 * 
	 * @param deviceID unique enoceanaddress as its composition of base ID and enocean address
	 * @param referenceId defining the needed referenceID to build correct cofiguration
	 * @param gatewayID defining the related gateway on which the device was discovered
	 * @param taught defining if the device was already taught at the gateway
	 */
	public DeviceDiscovered(String deviceID, String referenceId,  String gatewayID, boolean taught) {
		super(deviceID, referenceId, gatewayID, taught);
		setTime(System.currentTimeMillis());
	}
	
	/**
	 * Receive timestamp of discovery
	 * 
	 * @return timestamp set
	 */
	public long getTime() 
	{
		return time;
	}

	/**
	 * Set timestamp as long to describe discory event
	 * 
	 * @param time long to be set
	 */
	public void setTime(long time) 
	{
		this.time = time;
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) 
	{
		if(objectInstance instanceof DeviceDiscovered)
		{
			DeviceDiscovered dd = (DeviceDiscovered)objectInstance;
			// The discovery time is copied before the base class copies the shared fields, so a
			// DeviceInfo argument leaves the time unchanged and still returns the base result.
			this.time = dd.time;
		}
		
		return super.updateObject(objectInstance);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) 
	{
		boolean equal = objectInstance instanceof DeviceDiscovered;
		if(equal)
		{
			DeviceDiscovered dd = (DeviceDiscovered)objectInstance;
			
			// The timestamp is part of data equality, so two records of one device discovered at
			// different moments are not equal.
			equal &= this.time == dd.time;
		}
		// The base comparison runs only when the argument is a DeviceDiscovered; a plain
		// DeviceInfo with the same data compares unequal.
		return equal && super.dataEquals(objectInstance);
	}
	
	
}
