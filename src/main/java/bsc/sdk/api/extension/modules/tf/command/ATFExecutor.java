/*
 * Base for TF command executors: fixes the extension identifier to TF, so subclasses pass only
 * their executable and environment to the shared executor base.
 */
package bsc.sdk.api.extension.modules.tf.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class ATFExecutor<T extends Command> extends AExecutor<T> {

	public ATFExecutor(Executable<T> executable, Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.TF, executable, enviromentSettings);
	}

}
