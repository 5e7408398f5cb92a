/*
 * Handles DeleteUserCommand for the user-management extension via a static executable that can be
 * replaced and is passed to the base executor at construction.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.DeleteUserCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usermanagement.command.AUserManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteUserExecutor extends AUserManagementExecutor<DeleteUserCommand> {
	/**
	 * Unless replaced through setExecutable, each delete request gets an UnsupportedResult,
	 * regardless of the identifier or the command's contents.
	 */
	private static Executable<DeleteUserCommand> executable = new Executable<DeleteUserCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, DeleteUserCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Takes the executable current at this point, so install a replacement before constructing
	 * executors that need it.
	 */
	public DeleteUserExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<DeleteUserCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<DeleteUserCommand> executable) {
		DeleteUserExecutor.executable = executable;
	}
}
