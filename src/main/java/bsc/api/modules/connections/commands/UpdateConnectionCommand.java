package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that updates a connection; it carries no parameters.
 */
public class UpdateConnectionCommand extends Command implements ICommandsConnections {

    /**
     * Fixed serial version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 4017996918500810619L;

}
