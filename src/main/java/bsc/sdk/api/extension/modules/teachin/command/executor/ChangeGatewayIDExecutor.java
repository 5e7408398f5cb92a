/*
 * Executor for ChangeGatewayIDCommand in the teach-in module. The default Executable returns an
 * UnsupportedResult regardless of the transceiver identifier or the command contents. A
 * replacement can be installed through the static setter, and the constructor passes the field's
 * current value to the teach-in base class.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.modules.teachin.commands.ChangeGatewayIDCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ChangeGatewayIDExecutor extends ATeachinExecutor<ChangeGatewayIDCommand> {

	private static Executable<ChangeGatewayIDCommand> executable = new Executable<ChangeGatewayIDCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, ChangeGatewayIDCommand command) {
			return new UnsupportedResult();
		}
	};
	
	public ChangeGatewayIDExecutor(Environment enviromentSettings) {
		super(ChangeGatewayIDExecutor.executable, enviromentSettings);
	}

	/**
	 * Has no effect on ChangeGatewayIDExecutor instances that already exist.
	 */
	public static void setExecutable(Executable<ChangeGatewayIDCommand> executable) {
		ChangeGatewayIDExecutor.executable = executable;
	}

	public static Executable<ChangeGatewayIDCommand> getExecutable() {
		return executable;
	}

}
