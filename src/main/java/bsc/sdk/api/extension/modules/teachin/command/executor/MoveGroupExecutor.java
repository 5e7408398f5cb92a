/*
 * Sends move-group commands to a class-wide handler that, unless replaced via setExecutable,
 * answers with a FailResult of type UNSUPPORTED_OPERATION.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.MoveGroupCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class MoveGroupExecutor extends ATeachinExecutor<MoveGroupCommand> {

    /**
     * Shared by all instances; the arguments of the default are ignored.
     */
    private static Executable<MoveGroupCommand> executable = new Executable<MoveGroupCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, MoveGroupCommand moveGroupCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * The handler is read here once, so the order matters: setExecutable first, then construct.
     */
    public MoveGroupExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }
    /**
     * Null is accepted and stored like any other value.
     */
    public static void setExecutable(Executable<MoveGroupCommand> executable) {
        MoveGroupExecutor.executable = executable;
    }

    public static Executable<MoveGroupCommand> getExecutable() {
        return executable;
    }
}
