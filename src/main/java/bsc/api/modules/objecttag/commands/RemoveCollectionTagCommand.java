package bsc.api.modules.objecttag.commands;

import bsc.api.basic.commands.Command;

/**
 * Removes the object tag of a collection; it carries no parameters.
 */
@Deprecated
public class RemoveCollectionTagCommand extends Command implements ICommandsObjectTag
{
    /**
     * Keep this value fixed so serialized commands still deserialize.
     */
    private static final long serialVersionUID = 4010486177677576386L;
}
