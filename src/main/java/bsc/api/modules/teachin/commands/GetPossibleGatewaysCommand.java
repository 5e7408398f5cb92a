/*
 * Device command requesting possible gateways; the no-argument constructor passes null as the
 * device ID, the other names one device.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

public class GetPossibleGatewaysCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = 3867221474684666640L;

    public GetPossibleGatewaysCommand() {
        super(null);
    }

    public GetPossibleGatewaysCommand(String deviceID) {
        super(deviceID);
    }

}
