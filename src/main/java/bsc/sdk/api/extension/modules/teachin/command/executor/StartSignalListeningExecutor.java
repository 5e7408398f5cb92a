/*
 * Binds the start-signal-listening teach-in command to one class-wide handler, which by default
 * answers every call with an unsupported-operation failure. The handler sits in a static field,
 * and the constructor hands its current value to the teach-in base class. A replacement set
 * through setExecutable therefore reaches only executors built after the call.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.StartSignalListeningCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * Please note: The default executable of this command returns
 * a fail response to the client.
 */
public class StartSignalListeningExecutor extends ATeachinExecutor<StartSignalListeningCommand> {

	/**
	 * Default handler: it ignores the transceiver and the command, so clients see a failure until
	 * an application installs its own handler.
	 */
	private static Executable<StartSignalListeningCommand> executable = new Executable<StartSignalListeningCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, StartSignalListeningCommand command) {	
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	/**
	 * Passes the handler that is current at construction time, so a later setExecutable call does
	 * not affect this instance.
	 */
	public StartSignalListeningExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	/**
	 * Replaces the handler for the whole class; call it before constructing executors for the
	 * change to take effect.
	 */
	public static void setExecutable(Executable<StartSignalListeningCommand> executable) {
		StartSignalListeningExecutor.executable = executable;
	}
	
	public static Executable<StartSignalListeningCommand> getExecutable() {
		return executable;
	}	
}
