/*
 * Runs AddConnectionCommand for the connections extension by delegating to a static Executable
 * common to all instances; by default it returns an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AddConnectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddConnectionExecutor extends AConnectionsExecutor<AddConnectionCommand> {
	public AddConnectionExecutor( Environment enviromentSettings ) {
		// Hands over the executable current at construction, so an executor built before a
		// setExecutable call keeps the old reference.
		super( executable, enviromentSettings );
	}

	private static Executable<AddConnectionCommand> executable = new Executable<AddConnectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, AddConnectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * Stores the argument as given, null included, for executors constructed later.
	 */
	public static void setExecutable( Executable<AddConnectionCommand> executable ) {
		AddConnectionExecutor.executable = executable;
	}

	public static Executable<AddConnectionCommand> getExecutable() {
		return executable;
	}

}
