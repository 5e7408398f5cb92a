/*
 * Command handler registered under the HISTORY extension id. All handling comes from
 * CommandHandler; only the environment is passed through.
 */
package bsc.sdk.api.extension.modules.history.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class HistoryCommandHandler extends CommandHandler {

	public HistoryCommandHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.HISTORY, enviromentSettings);
	}
}
