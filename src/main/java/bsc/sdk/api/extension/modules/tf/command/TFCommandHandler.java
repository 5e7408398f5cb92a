/*
 * Command handler bound to the TF extension identifier; the environment goes to the shared handler
 * base as given.
 */
package bsc.sdk.api.extension.modules.tf.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class TFCommandHandler extends CommandHandler {

	public TFCommandHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.TF, enviromentSettings);
	}

}
