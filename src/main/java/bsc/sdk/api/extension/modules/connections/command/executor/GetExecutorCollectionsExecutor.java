package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.GetExecutorCollectionsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetExecutorCollectionsExecutor extends AConnectionsExecutor<GetExecutorCollectionsCommand>{
	
	/**
	 * The stub answers every command with UnsupportedResult until setExecutable installs a real
	 * handler.
	 */
	private static Executable<GetExecutorCollectionsCommand> executable = new Executable<GetExecutorCollectionsCommand>(){

		@Override
		public Result execute(TransceiverIdentifier sender, GetExecutorCollectionsCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Captures the current static executable; later setExecutable calls do not reach instances
	 * built earlier.
	 */
	public GetExecutorCollectionsExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<GetExecutorCollectionsCommand> executable){
		GetExecutorCollectionsExecutor.executable = executable;
	}
	
	public static Executable<GetExecutorCollectionsCommand> getExecutable(){
		return GetExecutorCollectionsExecutor.executable;
	}
}
