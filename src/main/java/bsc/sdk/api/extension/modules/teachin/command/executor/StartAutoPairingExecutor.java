/*
 * Processes start-auto-pairing commands with one static handler that defaults to an
 * unsupported-operation failure and that setExecutable can swap for the whole class.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.StartAutoPairingCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StartAutoPairingExecutor extends ATeachinExecutor<StartAutoPairingCommand> {
    /**
     * The default keeps no state and ignores both arguments, returning a new FailResult each time.
     */
    private static Executable<StartAutoPairingCommand> executable = new Executable<StartAutoPairingCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, StartAutoPairingCommand teachinStartAutoPairingCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Captures the current handler; it has to be replaced first if this executor should be given a
     * custom one.
     */
    public StartAutoPairingExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }



    /**
     * No null check is made.
     */
    public static void setExecutable(Executable<StartAutoPairingCommand> executable) {
        StartAutoPairingExecutor.executable = executable;
    }

    public static Executable<StartAutoPairingCommand> getExecutable() {
        return executable;
    }
}
