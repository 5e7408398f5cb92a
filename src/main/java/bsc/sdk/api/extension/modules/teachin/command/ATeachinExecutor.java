/*
 * Generic base for teach-in command executors. It binds the TEACHIN extension ID, so subclasses
 * supply only the Executable that turns a command into a Result, plus the environment.
 */
package bsc.sdk.api.extension.modules.teachin.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public class ATeachinExecutor<T extends Command> extends AExecutor<T>{

	public ATeachinExecutor(Executable<T> executable, Environment environment) {
		
		super(Enumerations.EXTENSION_ID.TEACHIN, executable, environment);
	
	}

}
