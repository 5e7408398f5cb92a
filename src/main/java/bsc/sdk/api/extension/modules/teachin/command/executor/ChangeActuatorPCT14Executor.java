/*
 * Executor for ChangeDevicePCT14Command in the teach-in module. Its default Executable fails every
 * request with UNSUPPORTED_OPERATION. One static Executable is shared by all instances created
 * while it is installed. setExecutable swaps it for instances built later, and the constructor
 * reads it directly.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.ChangeDevicePCT14Command;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ChangeActuatorPCT14Executor extends ATeachinExecutor<ChangeDevicePCT14Command> {

	private static Executable<ChangeDevicePCT14Command> executable = new Executable<ChangeDevicePCT14Command>() {
		@Override
		public Result execute(TransceiverIdentifier identifier,
				ChangeDevicePCT14Command command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public ChangeActuatorPCT14Executor(Environment enviromentSettings) {
		super(ChangeActuatorPCT14Executor.executable, enviromentSettings);
	}

	/**
	 * Instances constructed before this call continue to use the Executable they were given.
	 */
	public static void setExecutable(Executable<ChangeDevicePCT14Command> executable) {
		ChangeActuatorPCT14Executor.executable = executable;
	}

	public static Executable<ChangeDevicePCT14Command> getExecutable() {
		return executable;
	}

}
