/*
 * Dispatches GetExecutorCollectionCommand for connections to a static, replaceable Executable
 * common to every instance; the default returns an UnsupportedResult whatever it is given.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetExecutorCollectionExecutor extends AConnectionsExecutor<GetExecutorCollectionCommand> {
	public GetExecutorCollectionExecutor( Environment enviromentSettings ) {
		// The reference passed here is the one the static field holds at construction, so call
		// setExecutable beforehand to affect this executor.
		super( executable, enviromentSettings );
	}

	private static Executable<GetExecutorCollectionCommand> executable = new Executable<GetExecutorCollectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, GetExecutorCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * No validation is done; the argument, null included, replaces the handler for all executors
	 * built afterwards.
	 */
	public static void setExecutable( Executable<GetExecutorCollectionCommand> executable ) {
		GetExecutorCollectionExecutor.executable = executable;
	}

	public static Executable<GetExecutorCollectionCommand> getExecutable() {
		return executable;
	}

}
