/*
 * Executor for ClockModeTimerControlCommand whose default executable returns an OkResult for every
 * command without reading the command or its source. The command therefore reports success while
 * nothing is changed here. A static setter lets the executable be replaced for instances built
 * later.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.ClockModeTimerControlCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ClockModeTimerControlExecutor extends ATimerExecutor<ClockModeTimerControlCommand> {

	private static Executable<ClockModeTimerControlCommand> executable = new Executable<ClockModeTimerControlCommand>() {
		public Result execute(TransceiverIdentifier source, ClockModeTimerControlCommand command) {
			return new OkResult();
		}
	};
	
	public ClockModeTimerControlExecutor(Environment environment) {
		// Hands over the static executable as it stands at this moment. A later setExecutable does
		// not change what was passed here.
		super(executable, environment);
	}

	public static Executable<ClockModeTimerControlCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<ClockModeTimerControlCommand> executable) {
		ClockModeTimerControlExecutor.executable = executable;
	}

}
