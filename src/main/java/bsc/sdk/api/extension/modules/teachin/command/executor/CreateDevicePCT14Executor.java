/*
 * Executor for CreateDevicePCT14Command in the teach-in module. By default every command produces
 * a FailResult carrying UNSUPPORTED_OPERATION, and the identifier is ignored. The Executable is
 * held in a static field that all later instances share. The constructor forwards the field's
 * value at construction time to the teach-in base executor.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.CreateDevicePCT14Command;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateDevicePCT14Executor extends ATeachinExecutor<CreateDevicePCT14Command> {

	private static Executable<CreateDevicePCT14Command> executable = new Executable<CreateDevicePCT14Command>() {
		@Override
		public Result execute(TransceiverIdentifier identifier,
				CreateDevicePCT14Command command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public CreateDevicePCT14Executor(Environment enviromentSettings) {
		super(CreateDevicePCT14Executor.executable, enviromentSettings);
	}

	/**
	 * Install a replacement before constructing the executor; instances built earlier are not
	 * updated.
	 */
	public static void setExecutable(Executable<CreateDevicePCT14Command> executable) {
		CreateDevicePCT14Executor.executable = executable;
	}

	public static Executable<CreateDevicePCT14Command> getExecutable() {
		return executable;
	}

}
