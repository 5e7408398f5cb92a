/*
 * Parameterless command to discover devices; with no fields, its class alone carries the request.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

public class DiscoverDevicesCommand extends Command implements ICommandsTeachin {

    private static final long serialVersionUID = 8322635986176509577L;

    /**
     * Konstruktor.
     */
    public DiscoverDevicesCommand() {
        super();
    }

}
