package bsc.api.modules.connections.commands;

import bsc.api.modules.connections.IModuleConnections;

/**
 * Marks all {@link bsc.api.basic.commands.Command}s within the Connections {@link bsc.api.modules.IModuleClass}
 *
 */
public interface ICommandsConnections extends IModuleConnections {

}
