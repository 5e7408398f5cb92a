/*
 * Command handler for the teach-in extension; it only passes the TEACHIN ID and the environment to
 * the shared CommandHandler.
 */
package bsc.sdk.api.extension.modules.teachin.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class TeachinCommandHandler extends CommandHandler {

	public TeachinCommandHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.TEACHIN, enviromentSettings);
	}

}
