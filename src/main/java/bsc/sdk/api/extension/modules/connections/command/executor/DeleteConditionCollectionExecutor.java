/*
 * Handles DeleteConditionCollectionCommand in the connections extension through a shared static
 * Executable; by default it reports every request as unsupported via UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.DeleteConditionCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteConditionCollectionExecutor extends AConnectionsExecutor<DeleteConditionCollectionCommand> {
	public DeleteConditionCollectionExecutor( Environment enviromentSettings ) {
		// Reads the static executable at this point; set the desired one before creating the
		// executor.
		super( executable, enviromentSettings );
	}

	private static Executable<DeleteConditionCollectionCommand> executable = new Executable<DeleteConditionCollectionCommand>() {
		// Neither identifier nor command is inspected, so the default returns the same kind of
		// result for any input.
		@Override
		public Result execute( TransceiverIdentifier identifier, DeleteConditionCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<DeleteConditionCollectionCommand> executable ) {
		DeleteConditionCollectionExecutor.executable = executable;
	}

	public static Executable<DeleteConditionCollectionCommand> getExecutable() {
		return executable;
	}

}
