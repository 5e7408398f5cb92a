/*
 * Executor for AllocateTemperatureSensorToActuatorCommand in the teach-in module. The default
 * Executable ignores both the identifier and the command and returns a FailResult carrying
 * UNSUPPORTED_OPERATION. The field can be replaced with setExecutable. The constructor reads it
 * through getExecutable, so only instances created after a replacement pick up the new Executable.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.AllocateTemperatureSensorToActuatorCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AllocateTemperatureSensorToActuatorExecutor extends ATeachinExecutor<AllocateTemperatureSensorToActuatorCommand> {

	private static Executable<AllocateTemperatureSensorToActuatorCommand> executable = new Executable<AllocateTemperatureSensorToActuatorCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier,
				AllocateTemperatureSensorToActuatorCommand command) {
			// Lack of support is reported as a failure with an error type, rather than as an
			// UnsupportedResult like the gateway executors return.
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public static void setExecutable(Executable<AllocateTemperatureSensorToActuatorCommand> executable) {
		AllocateTemperatureSensorToActuatorExecutor.executable = executable;
	}

	public static Executable<AllocateTemperatureSensorToActuatorCommand> getExecutable() {
		return executable;
	}

	public AllocateTemperatureSensorToActuatorExecutor(Environment enviromentSettings) {
		super(AllocateTemperatureSensorToActuatorExecutor.getExecutable(), enviromentSettings);
	}

}
