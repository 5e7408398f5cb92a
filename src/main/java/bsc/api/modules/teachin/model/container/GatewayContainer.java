package bsc.api.modules.teachin.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.teachin.model.GatewayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic container for list of instance description of gateways
 * 
 *
 */
public class GatewayContainer extends AContainer implements IGatewayInfoContainer
{
	/**
	 * The same serialVersionUID value as DeviceInfoContainer.
	 */
	private static final long serialVersionUID = 5732838441488879119L;
	private List<GatewayInfo> gateways = new ArrayList<>();
	
	/**
	 * Default constructor.
	 */
	public GatewayContainer()
	{
		
	}
	
	/**
	 * Main constructor for initializing content provided by construction.
	 * @param gateways list of gateways to be maintained by class
	 */
	public GatewayContainer(List<GatewayInfo> gateways)
	{
		// The list is kept as given, without a copy or null check.
		this.gateways = gateways;
	}
	
	@Override
	public List<GatewayInfo> getGatewayInfos() 
	{
		return gateways;
	}
	
	/**
	 * Set the list of gateway information instance to the list of internal values.
	 * 
	 * @param gatewayInfo list of gateway information set in internal list.
	 */
	@Override
	public void setGatewayInfos(List<GatewayInfo> gatewayInfo) 
	{
		this.gateways = gatewayInfo;
	}
	
	@Override
	public void addGatewayInfo(GatewayInfo gatewayInfo)
	{
		// Unlike DeviceInfoContainer, this does not guard against a null list set by the
		// constructor or setter.
		gateways.add(gatewayInfo);
	}
}
