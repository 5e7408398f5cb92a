/*
 * Answers supported-device queries via a static handler that defaults to a FailResult carrying
 * UNSUPPORTED_OPERATION, and that setExecutable can replace for the whole class.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.GetSupportedDevicesCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetSupportedDevicesExecutor extends ATeachinExecutor<GetSupportedDevicesCommand> {
    /**
     * Initialised when the class is loaded, so a handler is present before any constructor or
     * getExecutable call.
     */
    private static Executable<GetSupportedDevicesCommand> executable = new Executable<GetSupportedDevicesCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, GetSupportedDevicesCommand getSupportedDevicesCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Hands the handler current at this moment to the base class; executors built before a
     * setExecutable call were given the earlier one.
     */
    public GetSupportedDevicesExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<GetSupportedDevicesCommand> executable) {
        GetSupportedDevicesExecutor.executable = executable;
    }

    public static Executable<GetSupportedDevicesCommand> getExecutable() {
        return executable;
    }
}
