/*
 * Executor for CreateGroupCommand in the teach-in module. The default Executable fails every
 * command with UNSUPPORTED_OPERATION. The static accessor pair allows the Executable to be read or
 * swapped. Each constructor call passes whatever is stored at that moment to the teach-in base
 * class.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.CreateGroupCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateGroupExecutor extends ATeachinExecutor<CreateGroupCommand> {

	private static Executable<CreateGroupCommand> executable = new Executable<CreateGroupCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier, CreateGroupCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	
	public CreateGroupExecutor(Environment enviromentSettings) {
		super(CreateGroupExecutor.executable, enviromentSettings);
	}

	/**
	 * Only CreateGroupExecutor instances constructed after this call receive the new Executable.
	 */
	public static void setExecutable(Executable<CreateGroupCommand> executable) {
		CreateGroupExecutor.executable = executable;
	}

	public static Executable<CreateGroupCommand> getExecutable() {
		return executable;
	}

}
