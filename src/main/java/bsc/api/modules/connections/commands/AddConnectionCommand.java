package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that adds a connection; it carries no parameters.
 */
public class AddConnectionCommand extends Command implements ICommandsConnections {

    /**
     * Fixed serial version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -2509870957190713027L;

}
