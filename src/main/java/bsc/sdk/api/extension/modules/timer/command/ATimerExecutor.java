/*
 * Generic base for the timer command executors that fixes the extension id to TIMER, so subclasses
 * pass only their executable and the environment.
 */
package bsc.sdk.api.extension.modules.timer.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public class ATimerExecutor<T extends Command> extends AExecutor<T> {

	public ATimerExecutor(Executable<T> executable, Environment environment) {
		super(Enumerations.EXTENSION_ID.TIMER, executable, environment);
	}

}
