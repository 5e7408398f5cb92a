package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.UpdateConnectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UpdateConnectionExecutor extends AConnectionsExecutor<UpdateConnectionCommand>{

	/**
	 * The default executable refuses every command with UnsupportedResult; setExecutable replaces
	 * it for later instances.
	 */
	private static Executable<UpdateConnectionCommand> executable = new Executable<UpdateConnectionCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, UpdateConnectionCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * Captures the executable current at construction; swapping it later has no effect on this
	 * instance.
	 */
	public UpdateConnectionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<UpdateConnectionCommand> executable){
		UpdateConnectionExecutor.executable = executable;
	}
	
	public static Executable<UpdateConnectionCommand> getExecutable(){
		return UpdateConnectionExecutor.executable;
	}
	
}
