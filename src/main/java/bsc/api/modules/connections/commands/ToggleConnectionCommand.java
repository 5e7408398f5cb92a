package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that toggles a connection; it carries no parameters.
 */
public class ToggleConnectionCommand extends Command implements ICommandsConnections {

    /**
     * Fixed serial version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -6825547358064209901L;

}
