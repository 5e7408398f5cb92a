package bsc.sdk.api.extension.modules.connections.command.executor;

import bsc.api.modules.connections.commands.UpdateConditionCollectionCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.connections.command.AConnectionsExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UpdateConditionCollectionExecutor extends AConnectionsExecutor<UpdateConditionCollectionCommand>{
	
	/**
	 * Until setExecutable is called, every update request gets an UnsupportedResult back.
	 */
	private static Executable<UpdateConditionCollectionCommand> executable = new Executable<UpdateConditionCollectionCommand>(){
		
		@Override
		public Result execute(TransceiverIdentifier sender, UpdateConditionCollectionCommand command) {
			return new UnsupportedResult();
		}
		
	};
	
	/**
	 * The static executable is handed to the superclass here, so set it before constructing, or
	 * the default stub stays in use.
	 */
	public UpdateConditionCollectionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	public static void setExecutable(Executable<UpdateConditionCollectionCommand> executable){
		UpdateConditionCollectionExecutor.executable = executable;
	}
	
	public static Executable<UpdateConditionCollectionCommand> getExecutable(){
		return UpdateConditionCollectionExecutor.executable;
	}
}
