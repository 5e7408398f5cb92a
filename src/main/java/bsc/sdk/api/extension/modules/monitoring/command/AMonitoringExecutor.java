/*
 * Base for monitoring command executors: it fixes the extension id to MONITORING, so subclasses
 * supply only the executable and environment.
 */
package bsc.sdk.api.extension.modules.monitoring.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AMonitoringExecutor<T extends Command> extends AExecutor<T>{
    public AMonitoringExecutor(Executable<T> executable, Environment environment) {
        super(Enumerations.EXTENSION_ID.MONITORING, executable, environment);
    }
}
