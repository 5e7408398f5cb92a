package bsc.api.modules.monitoring;

import bsc.api.modules.IModuleClass;

/**
 * Superinterface for all Monitoring specific classes
 *
 */
public interface IModuleMonitoring extends IModuleClass
{

}
