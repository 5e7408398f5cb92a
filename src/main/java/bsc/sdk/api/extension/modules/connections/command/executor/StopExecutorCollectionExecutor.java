package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.StopExecutorCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StopExecutorCollectionExecutor extends AConnectionsExecutor<StopExecutorCollectionCommand>{

	/**
	 * The default executable only returns UnsupportedResult; install the working one with
	 * setExecutable.
	 */
	private static Executable<StopExecutorCollectionCommand> executable = new Executable<StopExecutorCollectionCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, StopExecutorCollectionCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * Takes the static executable at construction time, so setExecutable must be called before
	 * instances are created.
	 */
	public StopExecutorCollectionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<StopExecutorCollectionCommand> executable){
		StopExecutorCollectionExecutor.executable = executable;
	}
	
	public static Executable<StopExecutorCollectionCommand> getExecutable(){
		return StopExecutorCollectionExecutor.executable;
	}
}
