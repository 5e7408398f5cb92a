/*
 * Ties gateway-list commands to a single static handler; until setExecutable replaces it, every
 * execution returns an UnsupportedResult and the transceiver and command are not read.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.modules.teachin.commands.GetGatewaysCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetGatewaysExecutor extends ATeachinExecutor<GetGatewaysCommand> {

    private static Executable<GetGatewaysCommand> executable = new Executable<GetGatewaysCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, GetGatewaysCommand teachinGetGatewayCommand) {
            return new UnsupportedResult();
        }
    };

    /**
     * Reads the static field once, so the handler must be set before the executor is created.
     */
    public GetGatewaysExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }
    /**
     * Overwrites the class-wide handler; the value is stored as given, null included.
     */
    public static void setExecutable(Executable<GetGatewaysCommand> executable) {
        GetGatewaysExecutor.executable = executable;
    }

    public static Executable<GetGatewaysCommand> getExecutable() {
        return executable;
    }
}
