/*
 * Command handler bound to the CORE extension id; it adds nothing beyond that to the base handler.
 */
package bsc.sdk.api.extension.modules.core.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class CoreCommandHandler extends CommandHandler {

    public CoreCommandHandler(Environment enviroment) {
        super(Enumerations.EXTENSION_ID.CORE, enviroment);
    }

}
