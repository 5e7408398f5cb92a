/*
 * Executor for AddTimerCommand whose default executable returns an UnsupportedResult for every
 * command, whatever the source. The executable is static, so one replacement through setExecutable
 * applies class-wide.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.AddTimerCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddTimerExecutor extends ATimerExecutor<AddTimerCommand> {

	private static Executable<AddTimerCommand> executable = new Executable<AddTimerCommand>() {
		public Result execute(TransceiverIdentifier source, AddTimerCommand command) {
			return new UnsupportedResult();
		}
	};
	
	public AddTimerExecutor(Environment environment) {
		// Passes the executable current at construction, so call setExecutable beforehand for the
		// new one to take effect.
		super(executable, environment);
	}

	public static Executable<AddTimerCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<AddTimerCommand> executable) {
		AddTimerExecutor.executable = executable;
	}

}
