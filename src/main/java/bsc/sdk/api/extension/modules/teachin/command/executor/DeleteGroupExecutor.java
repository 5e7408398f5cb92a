/*
 * Executor for DeleteGroupCommand in the teach-in module. Its default Executable returns a
 * FailResult carrying UNSUPPORTED_OPERATION for any command. The Executable is kept in a static
 * field with a getter and setter. Each new instance receives the value held at construction time.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.DeleteGroupCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteGroupExecutor extends ATeachinExecutor<DeleteGroupCommand> {

	private static Executable<DeleteGroupCommand> executable = new Executable<DeleteGroupCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, DeleteGroupCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public DeleteGroupExecutor(Environment enviromentSettings) {
		super(DeleteGroupExecutor.executable, enviromentSettings);
	}

	/**
	 * Instances built before this call continue to use the earlier Executable.
	 */
	public static void setExecutable(Executable<DeleteGroupCommand> executable) {
		DeleteGroupExecutor.executable = executable;
	}

	public static Executable<DeleteGroupCommand> getExecutable() {
		return executable;
	}

}
