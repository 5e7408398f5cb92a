/*
 * Deprecated group command that holds only the integer group ID, passed straight to AGroupCommand.
 */
package bsc.api.modules.objecttag.commands;

import bsc.api.modules.core.commands.AGroupCommand;

@Deprecated
public class RemoveGroupTagCommand extends AGroupCommand implements ICommandsObjectTag
{
    private static final long serialVersionUID = -221356855981474012L;

    public RemoveGroupTagCommand(int grpID)
    {
        super(grpID);
    }
}
