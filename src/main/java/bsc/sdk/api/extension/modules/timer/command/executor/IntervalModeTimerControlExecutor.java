/*
 * Executor for IntervalModeTimerControlCommand whose default executable returns an OkResult for
 * every command without reading the command or where it came from. The executable is static and
 * shared, and setExecutable replaces it for instances built later.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.IntervalModeTimerControlCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class IntervalModeTimerControlExecutor extends ATimerExecutor<IntervalModeTimerControlCommand> {

	private static Executable<IntervalModeTimerControlCommand> executable = new Executable<IntervalModeTimerControlCommand>() {
		public Result execute(TransceiverIdentifier source, IntervalModeTimerControlCommand command) {
			return new OkResult();
		}
	};
	
	public IntervalModeTimerControlExecutor(Environment environment) {
		// The static executable is captured as the constructor argument here, so later
		// reassignment does not alter what this instance passed on.
		super(executable, environment);
	}

	public static Executable<IntervalModeTimerControlCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<IntervalModeTimerControlCommand> executable) {
		IntervalModeTimerControlExecutor.executable = executable;
	}

}
