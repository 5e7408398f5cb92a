/*
 * Binds gateway-devices commands to a static handler that any caller can swap, and whose default
 * reply is an UnsupportedResult rather than a FailResult with an error type.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.modules.teachin.commands.GetGatewayDevicesCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetGatewayDevicesExecutor extends ATeachinExecutor<GetGatewayDevicesCommand> {

    private static Executable<GetGatewayDevicesCommand> executable = new Executable<GetGatewayDevicesCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, GetGatewayDevicesCommand teachinGetGatewayDevicesCommand) {
            return new UnsupportedResult();
        }
    };

    /**
     * Passes the handler held in the static field at this moment; a later setExecutable call does
     * not change the value already passed here.
     */
    public GetGatewayDevicesExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }
    /**
     * Replaces the handler for all executors constructed after this call.
     */
    public static void setExecutable(Executable<GetGatewayDevicesCommand> executable) {
        GetGatewayDevicesExecutor.executable = executable;
    }

    public static Executable<GetGatewayDevicesCommand> getExecutable() {
        return executable;
    }

}
