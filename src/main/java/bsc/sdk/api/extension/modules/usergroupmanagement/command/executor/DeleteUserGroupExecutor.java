/*
 * Handles delete-user-group commands by passing them to a class-wide executable that callers may
 * swap. The default executable rejects every command with an unsupported result and ignores both
 * the transceiver identifier and the arguments.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.command.executor;

import bsc.api.modules.usergroupmanagement.commands.DeleteUserGroupCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usergroupmanagement.command.AUserGroupManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteUserGroupExecutor extends AUserGroupManagementExecutor<DeleteUserGroupCommand> {

    public DeleteUserGroupExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    /**
     * The constructor reads this field when it runs. For the replacement to reach a given
     * executor, setExecutable must run before that executor is created.
     */
    private static Executable<DeleteUserGroupCommand> executable = new Executable<DeleteUserGroupCommand>() {
        @Override
        public Result execute(TransceiverIdentifier ti, DeleteUserGroupCommand args) {
            return new UnsupportedResult();
        }
    };

    public static Executable<DeleteUserGroupCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<DeleteUserGroupCommand> executable) {
        DeleteUserGroupExecutor.executable = executable;
    }
}
