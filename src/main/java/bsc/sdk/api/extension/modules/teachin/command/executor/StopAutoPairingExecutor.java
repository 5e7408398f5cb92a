/*
 * Binds the stop-auto-pairing teach-in command to a replaceable static handler whose default fails
 * every call as an unsupported operation. The constructor hands the handler that is current at
 * that moment to the teach-in base class. setExecutable changes which handler later instances
 * receive.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.StopAutoPairingCommand;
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
public class StopAutoPairingExecutor extends ATeachinExecutor<StopAutoPairingCommand> {

	/**
	 * Default handler; it never inspects its arguments and always returns the
	 * unsupported-operation failure.
	 */
	private static Executable<StopAutoPairingCommand> executable = new Executable<StopAutoPairingCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, StopAutoPairingCommand command) {	
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	/**
	 * Reads the static field once, so executors built before a setExecutable call keep the
	 * previous handler.
	 */
	public StopAutoPairingExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}
	
	/**
	 * Class-wide replacement; install it before executors are created.
	 */
	public static void setExecutable(Executable<StopAutoPairingCommand> executable) {
		StopAutoPairingExecutor.executable = executable;
	}
	
	public static Executable<StopAutoPairingCommand> getExecutable() {
		return executable;
	}	
}
