/*
 * Executor for AddExtendedTimerCommand whose default executable answers every command with an
 * UnsupportedResult and ignores both the source and the command. The executable is a static field
 * shared by all instances and can be replaced through setExecutable.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.AddExtendedTimerCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddExtendedTimerExecutor extends ATimerExecutor<AddExtendedTimerCommand> {

	private static Executable<AddExtendedTimerCommand> executable = new Executable<AddExtendedTimerCommand>() {
		public Result execute(TransceiverIdentifier source, AddExtendedTimerCommand command) {
			return new UnsupportedResult();
		}
	};
	
	public AddExtendedTimerExecutor(Environment environment) {
		// The static executable is read now, so replace it before constructing an instance if that
		// instance is to use the new one.
		super(executable, environment);
	}

	public static Executable<AddExtendedTimerCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<AddExtendedTimerCommand> executable) {
		AddExtendedTimerExecutor.executable = executable;
	}

}
