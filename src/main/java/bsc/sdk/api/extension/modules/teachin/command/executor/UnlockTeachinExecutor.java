/*
 * Binds the unlock-teach-in command to a swappable static handler whose default fails every call
 * as an unsupported operation. The constructor passes the handler from getExecutable to the
 * teach-in base class. setExecutable therefore reaches only executors built afterwards.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.UnlockTeachinCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UnlockTeachinExecutor extends ATeachinExecutor<UnlockTeachinCommand> {

	/**
	 * Default handler returning the unsupported-operation failure regardless of transceiver or
	 * command.
	 */
	private static Executable<UnlockTeachinCommand> executable = new Executable<UnlockTeachinCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, UnlockTeachinCommand command) {	
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	/**
	 * Class-wide replacement; set it before constructing executors.
	 */
	public static void setExecutable(Executable<UnlockTeachinCommand> executable) {
		UnlockTeachinExecutor.executable = executable;
	}
	
	public static Executable<UnlockTeachinCommand> getExecutable() {
		return executable;
	}
	
	/**
	 * The static field is already initialised by class loading, so getExecutable yields the
	 * current handler here.
	 */
	public UnlockTeachinExecutor(Environment enviromentSettings) {
		super(getExecutable(), enviromentSettings);
	}
	
}
