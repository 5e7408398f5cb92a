/*
 * Deprecated device command that carries only the device ID, which it hands to ADeviceCommand
 * unchanged.
 */
package bsc.api.modules.objecttag.commands;

import bsc.api.basic.commands.ADeviceCommand;

@Deprecated
public class RemoveDeviceTagCommand extends ADeviceCommand implements ICommandsObjectTag
{
    private static final long serialVersionUID = -7833828101826811271L;

    public RemoveDeviceTagCommand(String deviceID)
    {
        super(deviceID);
    }
}
