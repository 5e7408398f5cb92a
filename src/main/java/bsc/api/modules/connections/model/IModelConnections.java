package bsc.api.modules.connections.model;

import bsc.api.modules.connections.IModuleConnections;

/**
 * Model Interface for the Connections Module.
 */
public interface IModelConnections extends IModuleConnections
{
   // nothing, just for management
}
