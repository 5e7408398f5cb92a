/*
 * Parameterless command requesting gateways; with no fields, its class alone carries the request.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

public class GetGatewaysCommand extends Command implements ICommandsTeachin {

    private static final long serialVersionUID = -4107461216262491603L;

    /**
     * Konstruktor.
     */
    public GetGatewaysCommand() {
        super();
    }

}
