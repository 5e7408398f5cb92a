/*
 * Executes rename-device commands through a static handler that defaults to an
 * unsupported-operation failure; setExecutable swaps it for every executor created afterwards.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.RenameDeviceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class RenameDeviceExecutor extends ATeachinExecutor<RenameDeviceCommand> {


    /**
     * Initialised at class load, before any constructor runs.
     */
    private static Executable<RenameDeviceCommand> executable = new Executable<RenameDeviceCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, RenameDeviceCommand renameDeviceCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Gives the base class the handler current at construction time.
     */
    public RenameDeviceExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }
    /**
     * No validation; whatever is passed becomes the handler returned by getExecutable and handed
     * to later constructors.
     */
    public static void setExecutable(Executable<RenameDeviceCommand> executable) {
        RenameDeviceExecutor.executable = executable;
    }

    public static Executable<RenameDeviceCommand> getExecutable() {
        return executable;
    }

}
