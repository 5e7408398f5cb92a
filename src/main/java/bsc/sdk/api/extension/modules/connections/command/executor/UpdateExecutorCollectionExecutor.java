package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.UpdateExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UpdateExecutorCollectionExecutor extends AConnectionsExecutor<UpdateExecutorCollectionCommand>{
	
	/**
	 * Returns UnsupportedResult for every command unless setExecutable has installed another
	 * executable.
	 */
	private static Executable<UpdateExecutorCollectionCommand> executable = new Executable<UpdateExecutorCollectionCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, UpdateExecutorCollectionCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * The executable is read once here, so setExecutable must run before this constructor to take
	 * effect.
	 */
	public UpdateExecutorCollectionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<UpdateExecutorCollectionCommand> executable){
		UpdateExecutorCollectionExecutor.executable = executable;
	}
	
	public static Executable<UpdateExecutorCollectionCommand> getExecutable(){
		return UpdateExecutorCollectionExecutor.executable;
	}
}
