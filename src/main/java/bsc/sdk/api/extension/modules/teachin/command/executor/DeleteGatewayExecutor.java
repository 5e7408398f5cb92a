/*
 * Executor for DeleteGatewayCommand in the teach-in module. By default every command is answered
 * with an UnsupportedResult, whatever transceiver it targets. The static setter lets other code
 * install a different Executable. The constructor captures the field's current value, so this must
 * happen before the executor is built.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.modules.teachin.commands.DeleteGatewayCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteGatewayExecutor extends ATeachinExecutor<DeleteGatewayCommand> {

	private static Executable<DeleteGatewayCommand> executable = new Executable<DeleteGatewayCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, DeleteGatewayCommand command) {
			return new UnsupportedResult();
		}
	};
	
	public DeleteGatewayExecutor(Environment enviromentSettings) {
		super(DeleteGatewayExecutor.executable, enviromentSettings);
	}

	/**
	 * Affects only DeleteGatewayExecutor instances created after the call.
	 */
	public static void setExecutable(Executable<DeleteGatewayCommand> executable) {
		DeleteGatewayExecutor.executable = executable;
	}

	public static Executable<DeleteGatewayCommand> getExecutable() {
		return executable;
	}

}
