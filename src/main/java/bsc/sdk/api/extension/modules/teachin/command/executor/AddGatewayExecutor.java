/*
 * Executor for AddGatewayCommand in the teach-in module. By default it answers every command with
 * an UnsupportedResult. The static setter can install another Executable, and each new executor
 * instance is built with whatever the field holds at that moment.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.modules.teachin.commands.AddGatewayCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddGatewayExecutor extends ATeachinExecutor<AddGatewayCommand>{

	private static Executable<AddGatewayCommand> executable = new Executable<AddGatewayCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier, AddGatewayCommand command) {
			return new UnsupportedResult();
		}
	};
	
	public AddGatewayExecutor(Environment enviromentSettings) {
		super(AddGatewayExecutor.executable, enviromentSettings);
	}

	/**
	 * Only executors constructed after this call use the new Executable.
	 */
	public static void setExecutable(Executable<AddGatewayCommand> executable) {
		AddGatewayExecutor.executable = executable;
	}

	public static Executable<AddGatewayCommand> getExecutable() {
		return executable;
	}

}
