/*
 * Base for schedule command executors: it pins the extension id to SCHEDULE, so each subclass
 * passes only its executable and environment.
 */
package bsc.sdk.api.extension.modules.schedule.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AScheduleExecutor<T extends Command> extends AExecutor<T> {

    public AScheduleExecutor(Executable<T> executable, Environment environment) {
        super(Enumerations.EXTENSION_ID.SCHEDULE, executable, environment);
    }
}
