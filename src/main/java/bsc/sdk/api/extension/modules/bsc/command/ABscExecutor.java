/*
 * Base for command executors in the BSC extension; each subclass supplies its Executable and
 * environment, and the extension id is fixed here.
 */
package bsc.sdk.api.extension.modules.bsc.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class ABscExecutor<T extends Command> extends AExecutor<T>
{

	public ABscExecutor(Executable<T> executable, Environment enviromentSettings)
	{
		super(Enumerations.EXTENSION_ID.BSC, executable, enviromentSettings);
	}

}
