/*
 * Executor for TimeModeTimerControlCommand whose default executable returns an OkResult for every
 * command without reading the command or its source. The executable is a static field, so one
 * setExecutable call affects every instance built after it.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.TimeModeTimerControlCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class TimeModeTimerControlExecutor extends ATimerExecutor<TimeModeTimerControlCommand> {

	private static Executable<TimeModeTimerControlCommand> executable = new Executable<TimeModeTimerControlCommand>() {
		public Result execute(TransceiverIdentifier source, TimeModeTimerControlCommand command) {
			return new OkResult();
		}
	};
	
	public TimeModeTimerControlExecutor(Environment environment) {
		// Reads the static executable at construction, so a later setExecutable does not change
		// the one this instance passed on.
		super(executable, environment);
	}

	public static Executable<TimeModeTimerControlCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<TimeModeTimerControlCommand> executable) {
		TimeModeTimerControlExecutor.executable = executable;
	}

}
