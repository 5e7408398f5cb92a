/*
 * Forwards move-device commands to one static handler per class, defaulting to an
 * UNSUPPORTED_OPERATION failure until setExecutable installs a replacement.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.MoveDeviceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class MoveDeviceExecutor extends ATeachinExecutor<MoveDeviceCommand> {

    /**
     * The default returns a new FailResult on every call and keeps no state.
     */
    private static Executable<MoveDeviceCommand> executable = new Executable<MoveDeviceCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, MoveDeviceCommand moveDeviceCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Passes the handler the static field holds now; swapping it later does not change what was
     * passed here.
     */
    public MoveDeviceExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }


    /**
     * Stores the handler unchecked for executors constructed later.
     */
    public static void setExecutable(Executable<MoveDeviceCommand> executable) {
        MoveDeviceExecutor.executable = executable;
    }

    public static Executable<MoveDeviceCommand> getExecutable() {
        return executable;
    }

}
