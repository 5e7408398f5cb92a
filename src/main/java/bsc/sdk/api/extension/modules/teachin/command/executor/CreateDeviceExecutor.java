/*
 * Executor for CreateDeviceCommand in the teach-in module. The default Executable returns a
 * FailResult with UNSUPPORTED_OPERATION for every command. setExecutable replaces the shared
 * static Executable. Because the constructor passes the field's current value, the replacement
 * must be in place before the executor is created.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.CreateDeviceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateDeviceExecutor extends ATeachinExecutor<CreateDeviceCommand> {

	private static Executable<CreateDeviceCommand> executable = new Executable<CreateDeviceCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, CreateDeviceCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	
	public CreateDeviceExecutor(Environment enviromentSettings) {
		super(CreateDeviceExecutor.executable, enviromentSettings);
	}

	/**
	 * Later constructions use the new Executable; existing instances keep the one they were given.
	 */
	public static void setExecutable(Executable<CreateDeviceCommand> executable) {
		CreateDeviceExecutor.executable = executable;
	}

	public static Executable<CreateDeviceCommand> getExecutable() {
		return executable;
	}

}
