/*
 * Base for command executors of the history module. It fixes the extension id to HISTORY, so
 * subclasses pass only their executable and the environment.
 */
package bsc.sdk.api.extension.modules.history.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AHistoryExecutor<T extends Command> extends AExecutor<T> {

	public AHistoryExecutor(Executable<T> executor,
			Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.HISTORY, executor, enviromentSettings);
	}

}
