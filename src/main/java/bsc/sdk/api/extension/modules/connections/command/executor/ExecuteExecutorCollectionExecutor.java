/*
 * Runs ExecuteExecutorCollectionCommand for connections via a static Executable shared by all
 * instances; unless replaced it answers with an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.ExecuteExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ExecuteExecutorCollectionExecutor extends AConnectionsExecutor<ExecuteExecutorCollectionCommand> {
	public ExecuteExecutorCollectionExecutor( Environment enviromentSettings ) {
		// Passes the handler current at construction; a later setExecutable does not reach this
		// instance's base class.
		super( executable, enviromentSettings );
	}

	/**
	 * Created during class initialization, so it is already in place when the constructor above
	 * runs even though it is declared below it.
	 */
	private static Executable<ExecuteExecutorCollectionCommand> executable = new Executable<ExecuteExecutorCollectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, ExecuteExecutorCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<ExecuteExecutorCollectionCommand> executable ) {
		ExecuteExecutorCollectionExecutor.executable = executable;
	}

	public static Executable<ExecuteExecutorCollectionCommand> getExecutable() {
		return executable;
	}

}
