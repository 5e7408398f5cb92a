/*
 * Base class for the connections command executors; it pins the extension id to CONNECTIONS, so
 * each subclass passes only its executable and the environment through to AExecutor.
 */
package bsc.sdk.api.extension.modules.connections.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AConnectionsExecutor<T extends Command> extends AExecutor<T> {
	public AConnectionsExecutor( Executable<T> executable, Environment enviromentSettings ) {
		super( Enumerations.EXTENSION_ID.CONNECTIONS, executable, enviromentSettings );
	}
}
