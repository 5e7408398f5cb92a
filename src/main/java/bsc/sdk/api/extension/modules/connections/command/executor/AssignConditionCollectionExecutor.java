/*
 * Executor for AssignConditionCollectionCommand in connections; its work is delegated to a static
 * Executable swapped in via setExecutable, and without one every call returns an
 * UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AssignConditionCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignConditionCollectionExecutor extends AConnectionsExecutor<AssignConditionCollectionCommand> {
	public AssignConditionCollectionExecutor( Environment enviromentSettings ) {
		// Because the field is static, all instances constructed after one setExecutable call
		// receive the same handler reference.
		super( executable, enviromentSettings );
	}

	private static Executable<AssignConditionCollectionCommand> executable = new Executable<AssignConditionCollectionCommand>() {
		// Neither argument is read.
		@Override
		public Result execute( TransceiverIdentifier identifier, AssignConditionCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * Accepts any value, null included, without validation.
	 */
	public static void setExecutable( Executable<AssignConditionCollectionCommand> executable ) {
		AssignConditionCollectionExecutor.executable = executable;
	}

	public static Executable<AssignConditionCollectionCommand> getExecutable() {
		return executable;
	}

}
