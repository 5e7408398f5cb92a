package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that deletes a connection; it carries no parameters.
 */
public class DeleteConnectionCommand extends Command implements ICommandsConnections {

    /**
     * Fixed serial version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -1857081294942718868L;

}
