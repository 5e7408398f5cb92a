/*
 * Runs get-tap-function commands through a replaceable static executable. By default each call
 * returns a failure with the unsupported-operation error type, regardless of identifier or
 * command.
 */
package bsc.sdk.api.extension.modules.tf.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.tf.commands.GetTapFunctionCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.tf.command.ATFExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetTapFunctionExecutor extends ATFExecutor<GetTapFunctionCommand> {
	
	/**
	 * One instance for the whole class; swapping it via the setter affects only executors
	 * constructed after the swap.
	 */
	private static Executable<GetTapFunctionCommand> executable = new Executable<GetTapFunctionCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,	GetTapFunctionCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	
	/**
	 * Gives the base the executable held at this moment; later setter calls leave this instance's
	 * executable as it was.
	 */
	public GetTapFunctionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<GetTapFunctionCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<GetTapFunctionCommand> executable) {
		GetTapFunctionExecutor.executable = executable;
	}
}
