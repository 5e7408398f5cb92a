/*
 * Executor for ChangeDeviceMinorValuesPCT14Command in the teach-in module. The default Executable
 * returns a FailResult with UNSUPPORTED_OPERATION for any identifier and command. The static
 * getter and setter expose the shared Executable. Each constructor call hands over the one stored
 * at that moment, so replacements do not affect existing instances.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.ChangeDeviceMinorValuesPCT14Command;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ChangeActuatorMinorValuesPCT14Executor extends ATeachinExecutor<ChangeDeviceMinorValuesPCT14Command> {

	private static Executable<ChangeDeviceMinorValuesPCT14Command> executable = new Executable<ChangeDeviceMinorValuesPCT14Command>() {
		@Override
		public Result execute(TransceiverIdentifier identifier,
				ChangeDeviceMinorValuesPCT14Command command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public ChangeActuatorMinorValuesPCT14Executor(Environment enviromentSettings) {
		super(ChangeActuatorMinorValuesPCT14Executor.executable, enviromentSettings);
	}

	/**
	 * Set this before constructing the executor, because the constructor captures the field's
	 * value.
	 */
	public static void setExecutable(Executable<ChangeDeviceMinorValuesPCT14Command> executable) {
		ChangeActuatorMinorValuesPCT14Executor.executable = executable;
	}

	public static Executable<ChangeDeviceMinorValuesPCT14Command> getExecutable() {
		return executable;
	}

}
