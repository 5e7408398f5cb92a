/*
 * Command handler for the user-management extension, created with a fixed USERMANAGEMENT extension
 * ID and the given environment.
 */
package bsc.sdk.api.extension.modules.usermanagement.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class UserManagementCommandHandler extends CommandHandler {
	public UserManagementCommandHandler(final Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.USERMANAGEMENT, enviromentSettings);
	}
}
