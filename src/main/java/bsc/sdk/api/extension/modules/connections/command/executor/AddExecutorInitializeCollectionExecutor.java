/*
 * Handles AddExecutorInitializeCollectionCommand for the connections extension using a static,
 * replaceable Executable shared by all instances; the default yields an UnsupportedResult whatever
 * identifier or command it receives.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AddExecutorInitializeCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddExecutorInitializeCollectionExecutor extends AConnectionsExecutor<AddExecutorInitializeCollectionCommand> {
	public AddExecutorInitializeCollectionExecutor( Environment enviromentSettings ) {
		// Captures the current executable, so to change this executor's behaviour call
		// setExecutable first and construct afterwards.
		super( executable, enviromentSettings );
	}

	private static Executable<AddExecutorInitializeCollectionCommand> executable = new Executable<AddExecutorInitializeCollectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, AddExecutorInitializeCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<AddExecutorInitializeCollectionCommand> executable ) {
		AddExecutorInitializeCollectionExecutor.executable = executable;
	}

	/**
	 * Returns the handler that future executors will receive, which may differ from the one an
	 * existing instance was built with.
	 */
	public static Executable<AddExecutorInitializeCollectionCommand> getExecutable() {
		return executable;
	}

}
