/*
 * Executor for CopyTimerCommand whose default executable rejects every command with an
 * UnsupportedResult and ignores both the source and the command. The executable lives in a static
 * field shared by all instances.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.CopyTimerCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CopyTimerExecutor extends ATimerExecutor<CopyTimerCommand> {

	private static Executable<CopyTimerCommand> executable = new Executable<CopyTimerCommand>() {
		public Result execute(TransceiverIdentifier source, CopyTimerCommand command) {
			return new UnsupportedResult();
		}
	};
	
	public CopyTimerExecutor(Environment environment) {
		// Takes the static executable as it is now, so call setExecutable first if a different
		// behaviour is wanted.
		super(executable, environment);
	}

	public static Executable<CopyTimerCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<CopyTimerCommand> executable) {
		CopyTimerExecutor.executable = executable;
	}

}
