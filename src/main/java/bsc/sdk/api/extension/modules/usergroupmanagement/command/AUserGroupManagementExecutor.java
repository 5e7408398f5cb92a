/*
 * Generic base for user group management command executors. It fixes the extension id to user
 * group management, so subclasses supply only the executable and environment.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public class AUserGroupManagementExecutor<T extends Command> extends AExecutor<T> {

    public AUserGroupManagementExecutor(Executable<T> execFunct, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.USERGROUPMANAGEMENT, execFunct, enviromentSettings);
    }
}
