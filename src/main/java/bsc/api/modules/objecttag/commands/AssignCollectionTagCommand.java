package bsc.api.modules.objecttag.commands;

import bsc.api.basic.commands.Command;

/**
 * Assigns an object tag to a collection; it carries no parameters.
 */
@Deprecated
public class AssignCollectionTagCommand extends Command implements ICommandsObjectTag
{
    /**
     * Keep this value fixed so serialized commands still deserialize.
     */
    private static final long serialVersionUID = -5960596650940798010L;
}
