/*
 * Device command whose device ID names an actuator, asking for temperature sensors usable as its
 * transmitter; the ID reaches the superclass unchecked.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

public class GetPossibleTemperatureSensorAsTransmitterCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = 1680636796006010622L;

    public GetPossibleTemperatureSensorAsTransmitterCommand(String actuatorDeviceID) {
        super(actuatorDeviceID);
    }

}
