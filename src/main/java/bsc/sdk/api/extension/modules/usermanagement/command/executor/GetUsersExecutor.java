/*
 * Handles GetUsersCommand for the user-management extension through a replaceable static
 * executable that the constructor hands to the base executor.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.GetUsersCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.usermanagement.command.AUserManagementExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetUsersExecutor extends AUserManagementExecutor<GetUsersCommand> {
	/**
	 * By default each request for users answers with an UnsupportedResult, ignoring the
	 * transceiver identifier and the command, until setExecutable installs real logic.
	 */
	private static Executable<GetUsersCommand> executable = new Executable<GetUsersCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, GetUsersCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Passes along the executable current at construction, so set a replacement first for it to
	 * take effect in this instance.
	 */
	public GetUsersExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<GetUsersCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<GetUsersCommand> executable) {
		GetUsersExecutor.executable = executable;
	}
}
