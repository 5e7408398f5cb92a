/*
 * Base for core command executors: fixes the extension id to CORE so each subclass only supplies
 * its executable and environment.
 */
package bsc.sdk.api.extension.modules.core.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class ACoreExecutor<T extends Command> extends AExecutor<T> {

    public ACoreExecutor(Executable<T> executable, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.CORE, executable, enviromentSettings);
    }

}
