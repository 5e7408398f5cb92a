package bsc.api.modules.teachin.model.container;

import bsc.api.modules.teachin.model.GatewayInfo;
import bsc.api.modules.teachin.model.IModelTeachin;

import java.util.List;

/**
 * Basic container for list of instance description of gateways
 * 
 *
 */
public interface IGatewayInfoContainer extends IModelTeachin
{
	
	/**
	 * Get internal list of gateways to keep information about.
	 * @return list of maintained instances
	 */
	public List<GatewayInfo> getGatewayInfos();
	/**
	 * Set list of data to be contained in container object.
	 * 
	 * @param gatewayInfo set of instances to replace inner list of gateways
	 */
	public void setGatewayInfos(List<GatewayInfo> gatewayInfo);
	/**
	 * Add a Single gateway information instance to Container.
	 * 
	 * @param gatewayInfo single instance to be added to list of known gateways.
	 */
	public void addGatewayInfo(GatewayInfo gatewayInfo);
}
