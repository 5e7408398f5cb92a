package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetExecutorCollectionsCategoryCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetExecutorCollectionsCategoryExecutor extends AConnectionsExecutor<GetExecutorCollectionsCategoryCommand>{
	
	/**
	 * Default behaviour answers every command with an UnsupportedResult; replace it through
	 * setExecutable to give the command a real implementation.
	 */
	private static Executable<GetExecutorCollectionsCategoryCommand> executable = new Executable<GetExecutorCollectionsCategoryCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, GetExecutorCollectionsCategoryCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * The executable is read when the instance is built, so setExecutable must run before
	 * construction for an instance to use the replacement.
	 */
	public GetExecutorCollectionsCategoryExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<GetExecutorCollectionsCategoryCommand> executable){
		GetExecutorCollectionsCategoryExecutor.executable = executable;
	}
	
	public static Executable<GetExecutorCollectionsCategoryCommand> getExecutable(){
		return GetExecutorCollectionsCategoryExecutor.executable;
	}
}
