/*
 * Handles GetConnectionCommand for connections by delegating to a static Executable shared across
 * instances, which returns an UnsupportedResult until setExecutable installs another.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetConnectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetConnectionExecutor extends AConnectionsExecutor<GetConnectionCommand> {
	public GetConnectionExecutor( Environment enviromentSettings ) {
		// Gives the base class the handler held at this moment; replace it before construction to
		// change this instance's behaviour.
		super( executable, enviromentSettings );
	}

	private static Executable<GetConnectionCommand> executable = new Executable<GetConnectionCommand>() {
		// Ignores identifier and command, so the outcome is the same for every request.
		@Override
		public Result execute( TransceiverIdentifier identifier, GetConnectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<GetConnectionCommand> executable ) {
		GetConnectionExecutor.executable = executable;
	}

	public static Executable<GetConnectionCommand> getExecutable() {
		return executable;
	}

}
