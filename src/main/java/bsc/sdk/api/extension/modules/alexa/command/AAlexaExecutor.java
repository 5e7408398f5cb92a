package bsc.sdk.api.extension.modules.alexa.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * Base for Alexa command executors; fixes the extension id to ALEXA so subclasses only pass the
 * executable and environment.
 */
public abstract class AAlexaExecutor<T extends Command> extends AExecutor<T> {
    public AAlexaExecutor(Executable<T> executable, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.ALEXA, executable, enviromentSettings);
    }
}
