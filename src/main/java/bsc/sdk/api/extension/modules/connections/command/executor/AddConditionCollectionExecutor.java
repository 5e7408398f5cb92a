/*
 * Executor for AddConditionCollectionCommand in the connections extension, whose behaviour lives
 * in one static Executable shared by every instance; the built-in one answers any call with an
 * UnsupportedResult until setExecutable installs another.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AddConditionCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddConditionCollectionExecutor extends AConnectionsExecutor<AddConditionCollectionCommand> {
	public AddConditionCollectionExecutor( Environment enviromentSettings ) {
		// The static field is already set when this runs, since class initialization precedes
		// construction; the reference passed is the one held at this moment.
		super( executable, enviromentSettings );
	}

	private static Executable<AddConditionCollectionCommand> executable = new Executable<AddConditionCollectionCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, AddConditionCollectionCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	public static void setExecutable( Executable<AddConditionCollectionCommand> executable ) {
		AddConditionCollectionExecutor.executable = executable;
	}

	public static Executable<AddConditionCollectionCommand> getExecutable() {
		return executable;
	}

}
