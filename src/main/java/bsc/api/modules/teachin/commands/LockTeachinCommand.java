/*
 * Device command to lock teach-in for one device; the constructor throws NullPointerException on a
 * null device ID before the superclass receives it.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.Objects;

public class LockTeachinCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = 6188331220020676012L;

    public LockTeachinCommand(String deviceID) {
        super(Objects.requireNonNull(deviceID, "deviceID must not be null!"));
    }
}
