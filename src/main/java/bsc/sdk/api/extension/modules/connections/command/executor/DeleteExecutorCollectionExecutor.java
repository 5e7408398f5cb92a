/*
 * Executor for DeleteExecutorCollectionCommand in the connections extension, backed by a static
 * Executable that setExecutable can replace; by default it yields an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.DeleteExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteExecutorCollectionExecutor extends AConnectionsExecutor<DeleteExecutorCollectionCommand> {
	public DeleteExecutorCollectionExecutor( Environment enviromentSettings ) {
		// Order matters: call setExecutable before constructing this executor, because the
		// reference is handed to the base class here and this class does not pass it again.
		super( executable, enviromentSettings );
	}

	private static Executable<DeleteExecutorCollectionCommand> executable = new Executable<DeleteExecutorCollectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, DeleteExecutorCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<DeleteExecutorCollectionCommand> executable ) {
		DeleteExecutorCollectionExecutor.executable = executable;
	}

	public static Executable<DeleteExecutorCollectionCommand> getExecutable() {
		return executable;
	}

}
