/*
 * Handles commands that update a user group's permissions through a static executable that
 * setExecutable can replace. The default implementation answers each command with an unsupported
 * result and makes no change. Instances take the executable in place when they are constructed and
 * pass it to the user group management executor base.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.command.executor;

import bsc.api.modules.usergroupmanagement.commands.UpdateUserGroupPermissionsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usergroupmanagement.command.AUserGroupManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UpdateUserGroupPermissionsExecutor extends AUserGroupManagementExecutor<UpdateUserGroupPermissionsCommand> {

    public UpdateUserGroupPermissionsExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    /**
     * Loaded with the class, before any constructor call. Replacing it later does not alter
     * executors already built with the earlier value.
     */
    private static Executable<UpdateUserGroupPermissionsCommand> executable = new Executable<UpdateUserGroupPermissionsCommand>() {
        @Override
        public Result execute(TransceiverIdentifier ti, UpdateUserGroupPermissionsCommand args) {
            return new UnsupportedResult();
        }
    };

    public static Executable<UpdateUserGroupPermissionsCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<UpdateUserGroupPermissionsCommand> executable) {
        UpdateUserGroupPermissionsExecutor.executable = executable;
    }
}
