package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that requests the devices of a gateway; it carries no parameters.
 */
public class GetGatewayDevicesCommand extends Command implements ICommandsTeachin {

    /**
     * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
     */
    private static final long serialVersionUID = -651245593015613858L;

}
