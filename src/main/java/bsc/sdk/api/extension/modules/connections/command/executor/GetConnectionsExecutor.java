/*
 * Executor for GetConnectionsCommand in the connections extension whose behaviour comes from one
 * static Executable; by default every call yields an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetConnectionsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetConnectionsExecutor extends AConnectionsExecutor<GetConnectionsCommand> {
	public GetConnectionsExecutor( Environment enviromentSettings ) {
		// The static default is set at class initialization, before this constructor can run, so
		// declaring the field below the constructor does not leave it unset here.
		super( executable, enviromentSettings );
	}

	private static Executable<GetConnectionsCommand> executable = new Executable<GetConnectionsCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, GetConnectionsCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * Later constructions pick up the new handler; existing ones do not.
	 */
	public static void setExecutable( Executable<GetConnectionsCommand> executable ) {
		GetConnectionsExecutor.executable = executable;
	}

	public static Executable<GetConnectionsCommand> getExecutable() {
		return executable;
	}

}
