/*
 * Processes AssignExecutorCollectionCommand for connections by delegating to one static Executable
 * common to every instance, which answers with an UnsupportedResult until another is installed.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AssignExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignExecutorCollectionExecutor extends AConnectionsExecutor<AssignExecutorCollectionCommand> {
	public AssignExecutorCollectionExecutor( Environment enviromentSettings ) {
		// The static default exists before this runs, since class initialization completes before
		// any instance is constructed.
		super( executable, enviromentSettings );
	}

	private static Executable<AssignExecutorCollectionCommand> executable = new Executable<AssignExecutorCollectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, AssignExecutorCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * Swapping here changes what later constructors pass on; instances built earlier keep the
	 * prior reference.
	 */
	public static void setExecutable( Executable<AssignExecutorCollectionCommand> executable ) {
		AssignExecutorCollectionExecutor.executable = executable;
	}

	public static Executable<AssignExecutorCollectionCommand> getExecutable() {
		return executable;
	}

}
