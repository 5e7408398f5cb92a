/*
 * Serves GetConditionCollectionsCommand in the connections extension through a replaceable static
 * Executable; the default ignores its inputs and returns an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetConditionCollectionsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetConditionCollectionsExecutor extends AConnectionsExecutor<GetConditionCollectionsCommand> {
	public GetConditionCollectionsExecutor( Environment enviromentSettings ) {
		// Each construction reads the static field, so executors created before and after a
		// setExecutable call can hold different handlers.
		super( executable, enviromentSettings );
	}

	private static Executable<GetConditionCollectionsCommand> executable = new Executable<GetConditionCollectionsCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, GetConditionCollectionsCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * Stores the argument unchecked, null included, for every executor constructed later.
	 */
	public static void setExecutable( Executable<GetConditionCollectionsCommand> executable ) {
		GetConditionCollectionsExecutor.executable = executable;
	}

	public static Executable<GetConditionCollectionsCommand> getExecutable() {
		return executable;
	}

}
