/*
 * Maps possible-gateway queries to a static handler shared across the class, whose built-in
 * default fails each call with UNSUPPORTED_OPERATION; other behaviour comes only from a handler
 * installed through setExecutable.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.GetPossibleGatewaysCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetPossibleGatewaysExecutor extends ATeachinExecutor<GetPossibleGatewaysCommand> {

    /**
     * The default handler never consults its arguments and always builds a fresh FailResult.
     */
    private static Executable<GetPossibleGatewaysCommand> executable = new Executable<GetPossibleGatewaysCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, GetPossibleGatewaysCommand teachinGetPossibleGatewaysCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };


    /**
     * Captures the current static handler at construction; replacing it later leaves the value
     * passed here unchanged.
     */
    public GetPossibleGatewaysExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<GetPossibleGatewaysCommand> executable) {
        GetPossibleGatewaysExecutor.executable = executable;
    }

    public static Executable<GetPossibleGatewaysCommand> getExecutable() {
        return executable;
    }


}
