/*
 * Executor for DeleteDeviceCommand in the teach-in module. The default Executable returns a
 * FailResult with UNSUPPORTED_OPERATION and ignores both of its arguments. The Executable is
 * static and can be replaced. The constructor passes along the one present at construction, so the
 * order of setExecutable and construction matters.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.DeleteDeviceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteDeviceExecutor extends ATeachinExecutor<DeleteDeviceCommand> {

	private static Executable<DeleteDeviceCommand> executable = new Executable<DeleteDeviceCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, DeleteDeviceCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	
	public DeleteDeviceExecutor(Environment enviromentSettings) {
		super(DeleteDeviceExecutor.executable, enviromentSettings);
	}

	/**
	 * Existing DeleteDeviceExecutor instances keep the Executable they were constructed with.
	 */
	public static void setExecutable(Executable<DeleteDeviceCommand> executable) {
		DeleteDeviceExecutor.executable = executable;
	}

	public static Executable<DeleteDeviceCommand> getExecutable() {
		return executable;
	}

}
