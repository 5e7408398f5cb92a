/*
 * Runs create-tap-function commands through a replaceable static executable. By default every call
 * returns a failure with the unsupported-operation error type, whatever identifier or command it
 * gets.
 */
package bsc.sdk.api.extension.modules.tf.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.tf.commands.CreateTapFunctionCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.tf.command.ATFExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateTapFunctionExecutor extends ATFExecutor<CreateTapFunctionCommand> {
	
	/**
	 * Shared by all instances; to change behaviour, replace it through the setter before
	 * constructing executors.
	 */
	private static Executable<CreateTapFunctionCommand> executable = new Executable<CreateTapFunctionCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,	CreateTapFunctionCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	
	/**
	 * Passes the executable held at this moment, so a later setter call does not change what this
	 * instance was given.
	 */
	public CreateTapFunctionExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<CreateTapFunctionCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<CreateTapFunctionCommand> executable) {
		CreateTapFunctionExecutor.executable = executable;
	}
}
