/*
 * Command handler bound to the USERCONFIG extension id; the constructor only forwards that id and
 * the environment to CommandHandler.
 */
package bsc.sdk.api.extension.modules.userconfig.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class UserConfigCommandHandler extends CommandHandler {

    public UserConfigCommandHandler(Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.USERCONFIG, enviromentSettings);
    }
}
