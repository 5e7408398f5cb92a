/*
 * Deprecated device command that carries a free-form tag string alongside the device ID held by
 * ADeviceCommand.
 */
package bsc.api.modules.objecttag.commands;

import bsc.api.basic.commands.ADeviceCommand;
import bsc.api.modules.objecttag.ObjectTag;

@Deprecated
public class AssignDeviceTagCommand extends ADeviceCommand implements ICommandsObjectTag
{
    private static final long serialVersionUID = -3572590812974980688L;

    private String tag = null;

    public AssignDeviceTagCommand(String deviceID, String tag)
    {
        super(deviceID);
        setTag(tag);
    }

    public AssignDeviceTagCommand(String deviceID, ObjectTag tag)
    {
        // Stores the constant's name, so ObjectTag.ROOM becomes the string "ROOM"; a null
        // ObjectTag throws NullPointerException.
        this(deviceID, tag.name());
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
