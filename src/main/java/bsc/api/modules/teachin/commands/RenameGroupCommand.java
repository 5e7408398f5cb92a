package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that renames a group; it carries no parameters.
 */
public class RenameGroupCommand extends Command implements ICommandsTeachin {

    /**
     * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
     */
    private static final long serialVersionUID = 7319595562899682523L;

}
