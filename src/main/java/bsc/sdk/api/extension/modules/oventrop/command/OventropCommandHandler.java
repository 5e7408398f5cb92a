/*
 * Command handler fixed to the OVENTROP extension ID; it only forwards the environment to
 * CommandHandler.
 */
package bsc.sdk.api.extension.modules.oventrop.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class OventropCommandHandler extends CommandHandler {
    public OventropCommandHandler(Environment environment) {
        super(Enumerations.EXTENSION_ID.OVENTROP, environment);
    }
}
