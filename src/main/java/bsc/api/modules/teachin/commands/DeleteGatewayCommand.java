package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that deletes a gateway; it carries no parameters.
 */
public class DeleteGatewayCommand extends Command implements ICommandsTeachin {

    /**
     * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
     */
    private static final long serialVersionUID = 4160746942225326617L;

}
