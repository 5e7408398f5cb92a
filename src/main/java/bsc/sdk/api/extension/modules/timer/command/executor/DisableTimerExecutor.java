/*
 * Executor for DisableTimerCommand whose default executable returns an OkResult without inspecting
 * the command, so a disable request always reports success. The static executable is shared
 * class-wide and can be replaced.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.DisableTimerCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DisableTimerExecutor extends ATimerExecutor<DisableTimerCommand> {

	private static Executable<DisableTimerCommand> executable = new Executable<DisableTimerCommand>() {
		public Result execute(TransceiverIdentifier source, DisableTimerCommand command) {
			return new OkResult();
		}
	};
	
	public DisableTimerExecutor(Environment environment) {
		// Passes the executable current at construction, so a replacement must be installed before
		// this call to be used.
		super(executable, environment);
	}

	public static Executable<DisableTimerCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<DisableTimerCommand> executable) {
		DisableTimerExecutor.executable = executable;
	}

}
