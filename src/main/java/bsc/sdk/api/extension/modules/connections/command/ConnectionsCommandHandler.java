/*
 * Command handler bound to the CONNECTIONS extension id; it adds nothing beyond passing that id
 * and the environment to CommandHandler.
 */
package bsc.sdk.api.extension.modules.connections.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class ConnectionsCommandHandler extends CommandHandler {
	public ConnectionsCommandHandler( Environment enviromentSettings ) {
		super( Enumerations.EXTENSION_ID.CONNECTIONS, enviromentSettings );
	}
}
