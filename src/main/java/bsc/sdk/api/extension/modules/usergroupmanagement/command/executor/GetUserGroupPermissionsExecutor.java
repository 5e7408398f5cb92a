/*
 * Answers requests for a user group's permissions using a replaceable class-level executable.
 * Unless setExecutable installs another one, each command yields an unsupported result regardless
 * of its arguments. The executable current at construction is what the instance passes to its user
 * group management base.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.command.executor;

import bsc.api.modules.usergroupmanagement.commands.GetUserGroupPermissionsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usergroupmanagement.command.AUserGroupManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetUserGroupPermissionsExecutor extends AUserGroupManagementExecutor<GetUserGroupPermissionsCommand> {

    public GetUserGroupPermissionsExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    /**
     * Initialized when the class loads, which happens before the constructor can run. Install a
     * replacement before creating the executors that should use it.
     */
    private static Executable<GetUserGroupPermissionsCommand> executable = new Executable<GetUserGroupPermissionsCommand>() {
        @Override
        public Result execute(TransceiverIdentifier ti, GetUserGroupPermissionsCommand args) {
            return new UnsupportedResult();
        }
    };

    public static Executable<GetUserGroupPermissionsCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetUserGroupPermissionsCommand> executable) {
        GetUserGroupPermissionsExecutor.executable = executable;
    }
}
