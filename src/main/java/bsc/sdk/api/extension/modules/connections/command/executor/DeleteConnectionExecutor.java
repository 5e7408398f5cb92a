/*
 * Executes DeleteConnectionCommand for connections through a static, replaceable Executable; the
 * default returns an UnsupportedResult regardless of input.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.DeleteConnectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteConnectionExecutor extends AConnectionsExecutor<DeleteConnectionCommand> {
	public DeleteConnectionExecutor( Environment enviromentSettings ) {
		// Each instance receives the handler held by the shared static field at the moment that
		// instance is constructed.
		super( executable, enviromentSettings );
	}

	private static Executable<DeleteConnectionCommand> executable = new Executable<DeleteConnectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, DeleteConnectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * No null check is made: a null argument is stored as is and passed on by later constructors.
	 */
	public static void setExecutable( Executable<DeleteConnectionCommand> executable ) {
		DeleteConnectionExecutor.executable = executable;
	}

	public static Executable<DeleteConnectionCommand> getExecutable() {
		return executable;
	}

}
