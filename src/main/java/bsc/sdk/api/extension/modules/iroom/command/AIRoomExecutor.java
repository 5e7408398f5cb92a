/*
 * Base for command executors of the iRoom module. It fixes the extension id to IROOM, so
 * subclasses supply only the executable and the environment.
 */
package bsc.sdk.api.extension.modules.iroom.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AIRoomExecutor<T extends Command> extends
		AExecutor<T> {

	public AIRoomExecutor(Executable<T> executor,
			Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.IROOM, executor, enviromentSettings);
	}

}
