/*
 * Dispatches AddExecutorCollectionCommand in the connections extension to a replaceable static
 * Executable shared across instances, whose default returns an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AddExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddExecutorCollectionExecutor extends AConnectionsExecutor<AddExecutorCollectionCommand> {
	public AddExecutorCollectionExecutor( Environment enviromentSettings ) {
		// Install a custom executable with setExecutable before constructing this executor; the
		// field is read here and its current reference passed to the base class.
		super( executable, enviromentSettings );
	}

	private static Executable<AddExecutorCollectionCommand> executable = new Executable<AddExecutorCollectionCommand>() {
		// The default ignores identifier and command, so every request gets the same unsupported
		// answer.
		@Override
		public Result execute( TransceiverIdentifier identifier, AddExecutorCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<AddExecutorCollectionCommand> executable ) {
		AddExecutorCollectionExecutor.executable = executable;
	}

	public static Executable<AddExecutorCollectionCommand> getExecutable() {
		return executable;
	}

}
