/*
 * Base for heater command executors: the HEATER extension id is fixed here, so subclasses supply
 * only the executable and the environment.
 */
package bsc.sdk.api.extension.modules.heater.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AHeaterExecutor<T extends Command> extends AExecutor<T> {
	public AHeaterExecutor(Executable<T> executable, Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.HEATER, executable, enviromentSettings);

	}
}
