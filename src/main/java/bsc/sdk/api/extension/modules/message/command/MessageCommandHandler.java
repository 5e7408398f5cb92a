/*
 * Command handler for the message module, binding the generic CommandHandler to the MESSAGE
 * extension ID and the given environment.
 */
package bsc.sdk.api.extension.modules.message.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class MessageCommandHandler extends CommandHandler {

	public MessageCommandHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.MESSAGE, enviromentSettings);
	}

}
