/*
 * Device command requesting a status refresh for the device whose ID reaches the superclass
 * unchecked.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

public class TriggerStatusRefreshCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = -2103287463170255403L;

    public TriggerStatusRefreshCommand(String deviceID) {
        super(deviceID);
    }

}
