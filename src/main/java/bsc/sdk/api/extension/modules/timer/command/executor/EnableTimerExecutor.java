/*
 * Executor for EnableTimerCommand whose default executable returns an OkResult for every command,
 * with the source and the command left unread. The static executable can be replaced through
 * setExecutable.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.EnableTimerCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class EnableTimerExecutor extends ATimerExecutor<EnableTimerCommand> {

	private static Executable<EnableTimerCommand> executable = new Executable<EnableTimerCommand>() {
		public Result execute(TransceiverIdentifier source, EnableTimerCommand command) {
			return new OkResult();
		}
	};
	
	public EnableTimerExecutor(Environment environment) {
		// Reads the static executable now, so set a replacement before constructing the instance
		// for it to apply.
		super(executable, environment);
	}

	public static Executable<EnableTimerCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<EnableTimerCommand> executable) {
		EnableTimerExecutor.executable = executable;
	}

}
