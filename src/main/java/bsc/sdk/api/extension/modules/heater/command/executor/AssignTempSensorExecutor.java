/*
 * Executor for the assign-temperature-sensor command, delegating to a static executable that can
 * be replaced. Out of the box that executable returns an UnsupportedResult for every command. A
 * new executable set through setExecutable is used only by executors built afterwards.
 */
package bsc.sdk.api.extension.modules.heater.command.executor;

import bsc.api.modules.heater.commands.AssignTempSensorCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.heater.command.AHeaterExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignTempSensorExecutor extends AHeaterExecutor<AssignTempSensorCommand> {

	/**
	 * One executable for the whole class, not one per instance.
	 */
	private static Executable<AssignTempSensorCommand> executable = new Executable<AssignTempSensorCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, AssignTempSensorCommand object) {
			return new UnsupportedResult();
		}
	};

	public AssignTempSensorExecutor(Environment enviromentSettings) {
		// Passes on the executable current at this moment; later changes to the static field do
		// not reach this instance.
		super(executable, enviromentSettings);
	}

	public static void setExecutable(Executable<AssignTempSensorCommand> executable) {
		AssignTempSensorExecutor.executable = executable;
	}

	public static Executable<AssignTempSensorCommand> getExecutable() {
		return AssignTempSensorExecutor.executable;
	}

}
