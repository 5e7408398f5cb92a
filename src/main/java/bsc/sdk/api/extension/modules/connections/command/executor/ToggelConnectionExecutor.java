package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.ToggleConnectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ToggelConnectionExecutor extends AConnectionsExecutor<ToggleConnectionCommand>{
	
	/**
	 * The class name is spelled Toggel while the command is ToggleConnectionCommand. The default
	 * returns UnsupportedResult.
	 */
	private static Executable<ToggleConnectionCommand> executable = new Executable<ToggleConnectionCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, ToggleConnectionCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * Binds whichever executable is set at this moment; later replacements apply only to new
	 * instances.
	 */
	public ToggelConnectionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<ToggleConnectionCommand> executable){
		ToggelConnectionExecutor.executable = executable;
	}
	
	public static Executable<ToggleConnectionCommand> getExecutable(){
		return ToggelConnectionExecutor.executable;
	}
}
