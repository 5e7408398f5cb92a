package bsc.api.modules.qos.model;

import bsc.api.modules.qos.IModuleQoS;

/**
 * Super interface to group all qos-module objects under.
 * 
 *
 */
public interface IModelQoS extends IModuleQoS{

}
