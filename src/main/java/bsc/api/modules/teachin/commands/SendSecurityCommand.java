package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that sends a security signal; it carries no parameters.
 */
public class SendSecurityCommand extends Command implements ICommandsTeachin {

    /**
     * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
     */
    private static final long serialVersionUID = -826147068727933812L;

}
