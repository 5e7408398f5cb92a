/*
 * Routes AssignConnectionCommand in the connections extension to a static Executable that can be
 * replaced at runtime; the default simply returns an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AssignConnectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignConnectionExecutor extends AConnectionsExecutor<AssignConnectionCommand> {
	public AssignConnectionExecutor( Environment enviromentSettings ) {
		// The reference given to the base class is fixed at this point; replacing the static field
		// later leaves this instance's reference unchanged.
		super( executable, enviromentSettings );
	}

	private static Executable<AssignConnectionCommand> executable = new Executable<AssignConnectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, AssignConnectionCommand command_ ) {
			// Ignores both arguments.
			return new UnsupportedResult();
		}
	};

	/**
	 * Takes effect for executors created afterwards.
	 */
	public static void setExecutable( Executable<AssignConnectionCommand> executable ) {
		AssignConnectionExecutor.executable = executable;
	}

	public static Executable<AssignConnectionCommand> getExecutable() {
		return executable;
	}

}
