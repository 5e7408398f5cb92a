/*
 * Marker for monitoring offers; it adds nothing to IModuleMonitoring.
 */
package bsc.api.modules.monitoring.commands.offer;

import bsc.api.modules.monitoring.IModuleMonitoring;

public interface IOfferMonitoring extends IModuleMonitoring {}
