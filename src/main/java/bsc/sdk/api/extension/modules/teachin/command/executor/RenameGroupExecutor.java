/*
 * Routes rename-group commands to a swappable static handler whose default never reads its inputs
 * and always fails with UNSUPPORTED_OPERATION.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.RenameGroupCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class RenameGroupExecutor extends ATeachinExecutor<RenameGroupCommand> {

    /**
     * One value for the whole class, so installing a handler affects every later executor of this
     * type.
     */
    private static Executable<RenameGroupCommand> executable = new Executable<RenameGroupCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, RenameGroupCommand renameGroupCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Reads the static field once at construction.
     */
    public RenameGroupExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    /**
     * Replaces the handler without any check; null is stored as given.
     */
    public static void setExecutable(Executable<RenameGroupCommand> executable) {
        RenameGroupExecutor.executable = executable;
    }

    /**
     * Returns the current handler, which may differ from the one an existing executor was
     * constructed with.
     */
    public static Executable<RenameGroupCommand> getExecutable() {
        return executable;
    }

}
