package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetRunningExecutorCollectionsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetRunningExecutorCollectionsExecutor extends AConnectionsExecutor<GetRunningExecutorCollectionsCommand>{
	
	/**
	 * The default answers every command with UnsupportedResult; setExecutable swaps in the real
	 * behaviour for all later-built executors.
	 */
	private static Executable<GetRunningExecutorCollectionsCommand> executable = new Executable<GetRunningExecutorCollectionsCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, GetRunningExecutorCollectionsCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * The executable is passed to the superclass at construction, so replacing it afterwards
	 * leaves this instance on the old one.
	 */
	public GetRunningExecutorCollectionsExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<GetRunningExecutorCollectionsCommand> executable){
		GetRunningExecutorCollectionsExecutor.executable = executable;
	}
	
	public static Executable<GetRunningExecutorCollectionsCommand> getExecutable(){
		return GetRunningExecutorCollectionsExecutor.executable;
	}
}
