package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.IModuleConnections;

/**
 * Used to mark all {@link AOfferConnections} offers within the Connections {@link bsc.api.modules.IModuleClass}
 *
 */
public interface IOfferConnections extends IModuleConnections {

}
