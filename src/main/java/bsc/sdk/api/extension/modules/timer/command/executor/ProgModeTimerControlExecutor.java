/*
 * Executor for ProgModeTimerControlCommand whose default executable answers every command with an
 * OkResult and reads none of its contents. The static field holding it is shared class-wide and
 * can be reassigned through setExecutable.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.ProgModeTimerControlCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ProgModeTimerControlExecutor extends ATimerExecutor<ProgModeTimerControlCommand> {

	private static Executable<ProgModeTimerControlCommand> executable = new Executable<ProgModeTimerControlCommand>() {
		public Result execute(TransceiverIdentifier source, ProgModeTimerControlCommand command) {
			return new OkResult();
		}
	};
	
	public ProgModeTimerControlExecutor(Environment environment) {
		// Only the executable set before this call reaches the superclass, because the static
		// field is read once here.
		super(executable, environment);
	}

	public static Executable<ProgModeTimerControlCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<ProgModeTimerControlCommand> executable) {
		ProgModeTimerControlExecutor.executable = executable;
	}

}
