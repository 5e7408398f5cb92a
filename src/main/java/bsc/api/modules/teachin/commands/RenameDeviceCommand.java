package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that renames a device; it carries no parameters.
 */
public class RenameDeviceCommand extends Command implements ICommandsTeachin {

    /**
     * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
     */
    private static final long serialVersionUID = 3482323221983205690L;

}
