package bsc.api.modules.objecttag.commands;

import bsc.api.basic.commands.Command;

/**
 * Removes the object tag of a connection; it carries no parameters.
 */
@Deprecated
public class RemoveConnectionTagCommand extends Command implements ICommandsObjectTag
{
    /**
     * Keep this value fixed so serialized commands still deserialize.
     */
    private static final long serialVersionUID = -557000463090352625L;
}
