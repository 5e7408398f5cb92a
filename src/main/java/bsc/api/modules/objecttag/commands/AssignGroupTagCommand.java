/*
 * Deprecated group command that pairs an integer group ID, passed to AGroupCommand, with a
 * free-form tag string.
 */
package bsc.api.modules.objecttag.commands;

import bsc.api.modules.core.commands.AGroupCommand;
import bsc.api.modules.objecttag.ObjectTag;

@Deprecated
public class AssignGroupTagCommand extends AGroupCommand implements ICommandsObjectTag
{
    private static final long serialVersionUID = 6190014596719433811L;

    private String tag = null;

    public AssignGroupTagCommand(int grpID, String tag)
    {
        super(grpID);
        setTag(tag);
    }

    public AssignGroupTagCommand(int grpID, ObjectTag tag)
    {
        // Converts the enum to its name, so FLOOR gives "FLOOR"; passing null throws
        // NullPointerException here.
        this(grpID, tag.name());
    }

    public String getTag()
    {
        return tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }
}
