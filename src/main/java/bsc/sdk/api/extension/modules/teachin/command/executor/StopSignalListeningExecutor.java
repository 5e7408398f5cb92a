/*
 * Binds the stop-signal-listening teach-in command to one class-wide handler whose default answers
 * every call with an unsupported-operation failure. The constructor passes the handler current at
 * that moment to the teach-in base class. setExecutable swaps the handler for instances created
 * later.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.StopSignalListeningCommand;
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
public class StopSignalListeningExecutor extends ATeachinExecutor<StopSignalListeningCommand> {

	/**
	 * Default handler; it ignores the transceiver and the command and reports the operation as
	 * unsupported.
	 */
	private static Executable<StopSignalListeningCommand> executable = new Executable<StopSignalListeningCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, StopSignalListeningCommand command) {	
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	/**
	 * Captures the current static handler; changing it later leaves this instance unchanged.
	 */
	public StopSignalListeningExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	/**
	 * Class-wide replacement that must run before the executors that should use it are built.
	 */
	public static void setExecutable(Executable<StopSignalListeningCommand> executable) {
		StopSignalListeningExecutor.executable = executable;
	}
	
	public static Executable<StopSignalListeningCommand> getExecutable() {
		return executable;
	}	
}
