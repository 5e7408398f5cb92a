/*
 * Handles AddUserCommand for the user-management extension through a replaceable static
 * executable, which the constructor hands to the base executor.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.AddUserCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usermanagement.command.AUserManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AddUserExecutor extends AUserManagementExecutor<AddUserCommand> {
	/**
	 * The default answers every command with an UnsupportedResult, ignoring both the transceiver
	 * identifier and the command's contents, until setExecutable installs other logic.
	 */
	private static Executable<AddUserCommand> executable = new Executable<AddUserCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, AddUserCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Captures the executable that is current at construction, so replace it before creating the
	 * executors that should use the new one.
	 */
	public AddUserExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<AddUserCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<AddUserCommand> executable) {
		AddUserExecutor.executable = executable;
	}
}
