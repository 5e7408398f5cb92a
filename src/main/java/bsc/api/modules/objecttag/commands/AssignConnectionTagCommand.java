package bsc.api.modules.objecttag.commands;

import bsc.api.basic.commands.Command;

/**
 * Assigns an object tag to a connection; it carries no parameters.
 */
@Deprecated
public class AssignConnectionTagCommand extends Command implements ICommandsObjectTag
{
    /**
     * Keep this value fixed so serialized commands still deserialize.
     */
    private static final long serialVersionUID = 5997529143243510047L;
}
