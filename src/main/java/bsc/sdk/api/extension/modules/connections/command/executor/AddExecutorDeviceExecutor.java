/*
 * Executes AddExecutorDeviceCommand for connections through a static Executable that every
 * instance shares; unless replaced it reports the command as unsupported.
 */
package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.AddExecutorDeviceCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddExecutorDeviceExecutor extends AConnectionsExecutor<AddExecutorDeviceCommand> {
	public AddExecutorDeviceExecutor( Environment enviromentSettings ) {
		super( executable, enviromentSettings );
	}

	/**
	 * Initialized when the class loads, before the constructor above can run, so declaring it
	 * after the constructor does not leave it unset there.
	 */
	private static Executable<AddExecutorDeviceCommand> executable = new Executable<AddExecutorDeviceCommand>() {
		@Override
		public Result execute( TransceiverIdentifier identifier, AddExecutorDeviceCommand command_ ) {
			return new UnsupportedResult();
		}
	};

	/**
	 * Executors already built were given the earlier reference; only ones constructed after this
	 * call receive the new handler.
	 */
	public static void setExecutable( Executable<AddExecutorDeviceCommand> executable ) {
		AddExecutorDeviceExecutor.executable = executable;
	}

	public static Executable<AddExecutorDeviceCommand> getExecutable() {
		return executable;
	}

}
