/*
 * Command handler bound to the user group management extension id; callers supply only the
 * environment.
 */
package bsc.sdk.api.extension.modules.usergroupmanagement.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class UserGroupManagementCommandHandler extends CommandHandler {

    public UserGroupManagementCommandHandler(Environment e) {
        super(Enumerations.EXTENSION_ID.USERGROUPMANAGEMENT, e);
    }
}
