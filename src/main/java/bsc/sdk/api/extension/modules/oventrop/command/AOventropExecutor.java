/*
 * Generic base executor for Oventrop commands: it binds an Executable for command type T to the
 * OVENTROP extension ID and passes the environment on to AExecutor.
 */
package bsc.sdk.api.extension.modules.oventrop.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public class AOventropExecutor<T extends Command> extends AExecutor<T> {
    public AOventropExecutor(Executable<T> executable, Environment environment) {
        super(Enumerations.EXTENSION_ID.OVENTROP, executable, environment);
    }
}
