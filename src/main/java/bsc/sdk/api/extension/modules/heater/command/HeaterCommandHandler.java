/*
 * Command handler bound to the HEATER extension id; it only passes that id and the environment to
 * CommandHandler.
 */
package bsc.sdk.api.extension.modules.heater.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class HeaterCommandHandler extends CommandHandler {

	public HeaterCommandHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.HEATER, enviromentSettings);
	}

}
