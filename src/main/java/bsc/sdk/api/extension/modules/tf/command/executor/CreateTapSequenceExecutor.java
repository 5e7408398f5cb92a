/*
 * Runs create-tap-sequence commands through a static executable that callers may swap. By default
 * every call returns a failure with the unsupported-operation error type, ignoring both identifier
 * and command.
 */
package bsc.sdk.api.extension.modules.tf.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.tf.commands.CreateTapSequenceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.tf.command.ATFExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateTapSequenceExecutor extends ATFExecutor<CreateTapSequenceCommand> {
	
	/**
	 * One value shared by the whole class; set it before constructing executors that should use a
	 * different behaviour.
	 */
	private static Executable<CreateTapSequenceCommand> executable = new Executable<CreateTapSequenceCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,	CreateTapSequenceCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	
	/**
	 * The current static value is passed at construction time, so replacing it afterwards leaves
	 * this instance's executable unchanged.
	 */
	public CreateTapSequenceExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<CreateTapSequenceCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<CreateTapSequenceCommand> executable) {
		CreateTapSequenceExecutor.executable = executable;
	}
}
