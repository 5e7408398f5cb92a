/*
 * Serves requests for all user groups through a static executable that can be replaced with
 * setExecutable. By default every request gets an unsupported result, and each new instance passes
 * the current executable to the user group management executor base.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.command.executor;

import bsc.api.modules.usergroupmanagement.commands.GetAllUserGroupsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usergroupmanagement.command.AUserGroupManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetAllUserGroupsExecutor extends AUserGroupManagementExecutor<GetAllUserGroupsCommand> {

    public GetAllUserGroupsExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    /**
     * Shared by every instance. Reassigning it leaves executors that were already constructed with
     * the previous executable unchanged.
     */
    private static Executable<GetAllUserGroupsCommand> executable = new Executable<GetAllUserGroupsCommand>() {
        @Override
        public Result execute(TransceiverIdentifier ti, GetAllUserGroupsCommand args) {
            return new UnsupportedResult();
        }
    };

    public static Executable<GetAllUserGroupsCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetAllUserGroupsCommand> executable) {
        GetAllUserGroupsExecutor.executable = executable;
    }
}
