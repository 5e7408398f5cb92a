/*
 * Device command to unlock teach-in for one device; the constructor throws NullPointerException on
 * a null device ID before the superclass receives it.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.Objects;

public class UnlockTeachinCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = 171508735126162806L;

    public UnlockTeachinCommand(String deviceID) {
        super(Objects.requireNonNull(deviceID, "deviceID must not be null!"));
    }
}
