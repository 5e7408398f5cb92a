package bsc.sdk.api.extension.modules.alexa.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * Command handler bound to the ALEXA extension id.
 */
public class AlexaCommandHandler extends CommandHandler {
    public AlexaCommandHandler(Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.ALEXA, enviromentSettings);
    }
}
