/*
 * Binds the trigger-status-refresh teach-in command to a replaceable static handler. Unlike its
 * sibling executors, its default returns an UnsupportedResult rather than a FailResult with an
 * error type. The constructor passes the current handler to the teach-in base class, so
 * setExecutable affects only later instances.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.modules.teachin.commands.TriggerStatusRefreshCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class TriggerStatusRefreshExecutor extends ATeachinExecutor<TriggerStatusRefreshCommand> {

	/**
	 * Default handler; it answers every call with an UnsupportedResult and never inspects its
	 * arguments.
	 */
	private static Executable<TriggerStatusRefreshCommand> executable = new Executable<TriggerStatusRefreshCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, TriggerStatusRefreshCommand command) {	
			return new UnsupportedResult();
		}
	};

	/**
	 * Reads the static field once, at construction time.
	 */
	public TriggerStatusRefreshExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	/**
	 * Replaces the handler for executors created after this call.
	 */
	public static void setExecutable(Executable<TriggerStatusRefreshCommand> executable) {
		TriggerStatusRefreshExecutor.executable = executable;
	}
	
	public static Executable<TriggerStatusRefreshCommand> getExecutable() {
		return executable;
	}	
}
