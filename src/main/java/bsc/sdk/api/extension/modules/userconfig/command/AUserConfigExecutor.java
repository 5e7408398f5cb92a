/*
 * Base for user-config command executors: it fixes the extension id to USERCONFIG and hands the
 * given executable and environment straight to AExecutor.
 */
package bsc.sdk.api.extension.modules.userconfig.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AUserConfigExecutor<T extends Command> extends AExecutor<T> {

    public AUserConfigExecutor(Executable<T> executable, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.USERCONFIG, executable, enviromentSettings);
    }
}
