/*
 * Executor for ConfigureTimerCommand whose default executable accepts any command with an OkResult
 * and reads none of its settings. The shared static executable can be swapped through
 * setExecutable.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.modules.timer.commands.ConfigureTimerCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.timer.command.ATimerExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ConfigureTimerExecutor extends ATimerExecutor<ConfigureTimerCommand> {

	private static Executable<ConfigureTimerCommand> executable = new Executable<ConfigureTimerCommand>() {
		public Result execute(TransceiverIdentifier source, ConfigureTimerCommand command) {
			return new OkResult();
		}
	};
	
	public ConfigureTimerExecutor(Environment environment) {
		// The static field is read here, so a replacement must be set before construction for this
		// instance to use it.
		super(executable, environment);
	}

	public static Executable<ConfigureTimerCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<ConfigureTimerCommand> executable) {
		ConfigureTimerExecutor.executable = executable;
	}

}
