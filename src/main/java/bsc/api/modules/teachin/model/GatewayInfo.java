package bsc.api.modules.teachin.model;

import bsc.api.basic.AMetaInformation;

/**
 * GatewayInfo class to describe the communication gateway brokering the enocean communication (eSP2 or eSP3 protocols).
 * 
 *
 */
public class GatewayInfo extends AMetaInformation implements IModelTeachin {

    /**
     * FGW14V1 is deprecated but still a valid constant; removing or reordering constants changes
     * ordinal-based serialized forms.
     */
    public static enum GatewayType {
        BLIND_GATEWAY,
        BAP,
        BOR,
        FGW,
        @Deprecated FGW14V1,
        FGW14V2,
        INTERN,
        SMART_PORT_TCM
    }
    
    public static enum ProtocolType {
        PROTOCOL_UNKNOWN,
        ESP2,
        ESP3
    }
    
	private static final long serialVersionUID = -8831905154178767999L;
	
	/**
	 * Low level ID of gateway.
	 */
	private String gatewayId;
	
	/**
	 * Identifier of the used gateway software.
	 */
	private GatewayType gatewayType;
	
	/**
	 * Detail information about gateway supporting informations as name.
	 */
	private String detailInfo;
	
	/**
	 * Internal enum describing the protocol to use to communicate gateway and device
	 */
	private ProtocolType protocolType = ProtocolType.PROTOCOL_UNKNOWN;
	
	/**
	 * The IP address or the name of the serial interface
	 */
	private String ipOrSeriell;
	
	public String getIpOrSeriell() {
		return ipOrSeriell;
	}

	/**
	 * Constructor to initialize the internal information
	 * @param gatewayId unique identification string as hashcode for internal usage
	 * @param gatewayType string describing type of gateway in use for translation process.
	 */
	public GatewayInfo(String gatewayId, GatewayType gatewayType) 
	{
		// Only the id and type are set here; detailInfo and ipOrSeriell remain null until their
		// setters run.
		this.gatewayId = gatewayId;
		this.gatewayType = gatewayType;
	}
	
	/**
	 * Get the id of gateway as string.
	 * 
	 * @return string which uniquely identifies the gateway. 
	 */
	public String getGatewayId() 
	{
		return gatewayId;
	}
	
	/**
	 * Method to set gateway id directly from external provided information.
	 * 
	 * @param gatewayId string describing the id of gateway as general id
	 */
	public void setGatewayId(String gatewayId) 
	{
		this.gatewayId = gatewayId;
	}
	
	/**
	 * Get used gateway type as enumeration, describing the gateway software and enocean base version used.
	 * 
	 * @return GatewayType static enum describing the current gateway type as general string.
	 */
	public GatewayType getGatewayType() 
	{
		return gatewayType;
	}

	/**
	 * Set the gateway type as enumeration, describing the gateway software and enocean base version used.
	 * 
	 * @param gatewayType given gateway type value
	 */
	public void setGatewayType(GatewayType gatewayType) 
	{
		this.gatewayType = gatewayType;
	}

	/**
	 * Get detailed information about gateway to guide the user in case of problems or set it up.
	 * 
	 * @return string with unique information about instance and its supporting informations
	 */
	public String getDetailInfo() {
		return detailInfo;
	}

	/**
	 * Set detailed information about gateway to guide the user in case of problems or set it up.
	 * 
	 * @param detailInfo String with unique information about instance and its supporting informations like name
	 */
	public void setDetailInfo(String detailInfo) {
		this.detailInfo = detailInfo;
	}

	public ProtocolType getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(ProtocolType protocolType) {
		this.protocolType = protocolType;
	}

	public void setIpOrSeriell(String ipOrSeriell) {
		this.ipOrSeriell = ipOrSeriell;
	}
}
