/*
 * Command handler registered under the IROOM extension id, with all behaviour inherited from
 * CommandHandler.
 */
package bsc.sdk.api.extension.modules.iroom.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class IRoomCommandHandler extends CommandHandler {

	public IRoomCommandHandler(Environment enviroment) {
		super(Enumerations.EXTENSION_ID.IROOM, enviroment);
	}
}
