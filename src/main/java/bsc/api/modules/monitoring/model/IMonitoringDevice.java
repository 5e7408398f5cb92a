/*
 * Combines the monitoring model marker with IIdentifiableApiObject and adds no members.
 */
package bsc.api.modules.monitoring.model;

import bsc.api.IIdentifiableApiObject;

public interface IMonitoringDevice extends IModelMonitoring, IIdentifiableApiObject
{
}
