/*
 * Executor for the assign-on/off-sensor command, backed by a static, replaceable executable. By
 * default every command gets an UnsupportedResult. Only executors built after another executable
 * is set through setExecutable use the new behaviour.
 */
package bsc.sdk.api.extension.modules.heater.command.executor;

import bsc.api.modules.heater.commands.AssignOnOffSensorCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.heater.command.AHeaterExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignOnOffSensorExecutor extends AHeaterExecutor<AssignOnOffSensorCommand> {

	/**
	 * Static, so replacing it affects the whole class rather than one executor.
	 */
	private static Executable<AssignOnOffSensorCommand> executable = new Executable<AssignOnOffSensorCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, AssignOnOffSensorCommand object) {
			return new UnsupportedResult();
		}
	};

	public AssignOnOffSensorExecutor(Environment enviromentSettings) {
		// The reference passed here is fixed for this instance even if the static field changes
		// later.
		super(executable, enviromentSettings);
	}

	public static void setExecutable(Executable<AssignOnOffSensorCommand> executable) {
		AssignOnOffSensorExecutor.executable = executable;
	}

	public static Executable<AssignOnOffSensorCommand> getExecutable() {
		return AssignOnOffSensorExecutor.executable;
	}

}
