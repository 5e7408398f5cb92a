/*
 * Command naming one device for deletion; the constructor throws NullPointerException on a null
 * device ID before the superclass receives it.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.Objects;

public class DeleteDeviceCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = -5602269332799634200L;

    public DeleteDeviceCommand( String deviceID ) {
        super(Objects.requireNonNull(deviceID, "deviceID must not be null!"));
    }
}
