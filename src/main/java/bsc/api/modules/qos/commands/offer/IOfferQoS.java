package bsc.api.modules.qos.commands.offer;

import bsc.api.modules.qos.IModuleQoS;

/**
 * Super interface to group all qos-module offers under.
 * 
 *
 */
public interface IOfferQoS extends IModuleQoS{

}
