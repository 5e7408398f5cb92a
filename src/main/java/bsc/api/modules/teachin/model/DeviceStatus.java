package bsc.api.modules.teachin.model;

import bsc.api.basic.AMetaInformation;

/**
 * Class to provide inforamtion to the gateways about some device specific values which are available 
 * and active, as long as the whole gateway is in teachin mode.
 * 
 *
 */
public class DeviceStatus extends AMetaInformation implements IModelTeachin 
{
	private static final long serialVersionUID = -1083223994411438465L;

	/**
	 * Structure to describe the possible teach-in mode in which the gateway has to accept respectiv teach-in information.
	 * 
	 *
	 */
	public static enum PAIRING_MODE
	{
		DISABLED,
		GENERIC,
		TYPED
	}
	/**
	 * Getways identification as configuration ID which uniquely describes the gateway and the devices individual.
	 */
	protected String deviceID;

	/**
	 * Describes the mode by which the gateway has to response to received teach-in information.
	 */
	protected PAIRING_MODE pairingMode = PAIRING_MODE.DISABLED;
	
	/**
	 * Basic timeout after which the teach-ing state has to be changed to gatewys default value handling.
	 */
	protected int timeout = 0;
	
	/**
	 * Constructor to initialize the current configuration
	 * @param gatewayId Unique identifier of gateway
	 * @param pairingMode state to set in current gateway teach- in mode
	 */
	public DeviceStatus(String gatewayId, PAIRING_MODE pairingMode) 
	{
		// timeout stays 0 with this constructor.
		this.deviceID = gatewayId;
		this.pairingMode = pairingMode;
	}
	
	/**
	 * Constructor to initialize the current configuration
	 * @param gatewayId Unique identifier of gateway
	 * @param pairingMode state to set in current gateway teach- in mode
	 * @param timeout value after which the current state of gateway is reset to default disabled mode
	 */
	public DeviceStatus(String gatewayId, PAIRING_MODE pairingMode, int timeout) 
	{
		this.deviceID = gatewayId;
		this.pairingMode = pairingMode;
		// The unit of the timeout is not fixed by this class; the value is stored as given,
		// including zero or negative values.
		this.timeout = timeout;
	}
	

	
	/**
	 * Get the state of current gateway identification. REturns the configuration string which uniquely describes the current gateway.
	 * 
	 * @return Unique internal configuration identifier.
	 */
	public String getDeviceID() 
	{
		return deviceID;
	}
	/**
	 * Set the gateway identification for current device as configuration identifier.
	 * 
	 * @param gatewayId Unique identifier of gateway
	 */
	public void setDeviceID(String gatewayId) 
	{
		this.deviceID = gatewayId;
	}
	/**
	 * Get the related pairing mode which has to be set in gateway right now.
	 * 
	 * @return PAIRING_MODE enumeration as value
	 */
	public PAIRING_MODE getPairingMode() 
	{
		return pairingMode;
	}
	public void setPairingMode(PAIRING_MODE pairingMode) 
	{
		this.pairingMode = pairingMode;
	}


	
	/**
	 * Get the timeout to which the pairing state as mode is used.
	 * @return timeout value
	 */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	@Override
	public String toString() {
		// The meta information inherited from AMetaInformation is included so logged states show
		// their full context.
		return "DeviceStatus [deviceID=" + deviceID + ", pairingMode="
				+ pairingMode + ", timeout=" + timeout + ", metaInformation="
				+ metaInformation + "]";
	}
}
