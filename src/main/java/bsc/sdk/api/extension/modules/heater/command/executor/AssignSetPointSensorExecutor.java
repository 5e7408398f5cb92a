/*
 * Executor for the assign-set-point-sensor command, whose logic sits in a static executable that
 * callers may swap. The default executable answers every command with an UnsupportedResult. Call
 * setExecutable before constructing the executor, because the constructor reads the field once.
 */
package bsc.sdk.api.extension.modules.heater.command.executor;

import bsc.api.modules.heater.commands.AssignSetPointSensorCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.heater.command.AHeaterExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignSetPointSensorExecutor extends AHeaterExecutor<AssignSetPointSensorCommand> {

	/**
	 * Shared by every instance of this executor class.
	 */
	private static Executable<AssignSetPointSensorCommand> executable = new Executable<AssignSetPointSensorCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, AssignSetPointSensorCommand object) {
			return new UnsupportedResult();
		}
	};

	public AssignSetPointSensorExecutor(Environment enviromentSettings) {
		// The executable is captured here; replacing it afterwards leaves this instance unchanged.
		super(executable, enviromentSettings);
	}

	public static void setExecutable(Executable<AssignSetPointSensorCommand> executable) {
		AssignSetPointSensorExecutor.executable = executable;
	}

	public static Executable<AssignSetPointSensorCommand> getExecutable() {
		return AssignSetPointSensorExecutor.executable;
	}

}
