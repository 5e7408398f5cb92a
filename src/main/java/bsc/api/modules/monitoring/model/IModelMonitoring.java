/*
 * Marker that groups monitoring model types under IModuleMonitoring, with no members.
 */
package bsc.api.modules.monitoring.model;

import bsc.api.modules.monitoring.IModuleMonitoring;

public interface IModelMonitoring extends IModuleMonitoring
{
}
