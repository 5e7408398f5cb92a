/*
 * Base for user-management command executors. It pins the extension ID to USERMANAGEMENT and
 * forwards the executable and the environment to AExecutor, so subclasses supply only the command
 * type and its logic.
 */
package bsc.sdk.api.extension.modules.usermanagement.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AUserManagementExecutor<T extends Command> extends AExecutor<T> {
	public AUserManagementExecutor(final Executable<T> executable, final Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.USERMANAGEMENT, executable, enviromentSettings);
	}
}
