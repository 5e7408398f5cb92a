/*
 * Executor for OverrunModeTimerControlCommand whose default executable returns an OkResult for any
 * command, reading neither the command nor its source. The static executable is shared by all
 * instances and can be replaced through setExecutable.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.OverrunModeTimerControlCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class OverrunModeTimerControlExecutor extends ATimerExecutor<OverrunModeTimerControlCommand> {

	private static Executable<OverrunModeTimerControlCommand> executable = new Executable<OverrunModeTimerControlCommand>() {
		public Result execute(TransceiverIdentifier source, OverrunModeTimerControlCommand command) {
			return new OkResult();
		}
	};
	
	public OverrunModeTimerControlExecutor(Environment environment) {
		// The value is read at construction, so install any replacement executable before this
		// constructor runs.
		super(executable, environment);
	}

	public static Executable<OverrunModeTimerControlCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<OverrunModeTimerControlCommand> executable) {
		OverrunModeTimerControlExecutor.executable = executable;
	}

}
