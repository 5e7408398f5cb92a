package bsc.api.modules.qos;

import bsc.api.modules.IModuleClass;

/**
 * The QoS module.
 * 
 *
 */
public interface IModuleQoS extends IModuleClass{

}
