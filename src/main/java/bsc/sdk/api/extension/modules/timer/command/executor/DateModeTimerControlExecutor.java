/*
 * Executor for DateModeTimerControlCommand whose default executable returns an OkResult for any
 * command and reads neither the command nor its source. Replacing the static executable through
 * setExecutable changes the behaviour for every instance constructed afterwards.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.DateModeTimerControlCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DateModeTimerControlExecutor extends ATimerExecutor<DateModeTimerControlCommand> {

	private static Executable<DateModeTimerControlCommand> executable = new Executable<DateModeTimerControlCommand>() {
		public Result execute(TransceiverIdentifier source, DateModeTimerControlCommand command) {
			return new OkResult();
		}
	};
	
	public DateModeTimerControlExecutor(Environment environment) {
		// The executable is read once here, so later changes to the static field do not reach this
		// instance.
		super(executable, environment);
	}

	public static Executable<DateModeTimerControlCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<DateModeTimerControlCommand> executable) {
		DateModeTimerControlExecutor.executable = executable;
	}

}
