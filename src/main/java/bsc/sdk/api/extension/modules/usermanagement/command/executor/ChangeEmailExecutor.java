/*
 * Handles ChangeEmailCommand through a replaceable static executable. The constructor passes it to
 * AUserConfigExecutor, the executor base from the userconfig module package, and not to
 * AUserManagementExecutor.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.ChangeEmailCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ChangeEmailExecutor extends AUserConfigExecutor<ChangeEmailCommand> {
	/**
	 * By default every email change is answered with an UnsupportedResult, whatever the identifier
	 * or command holds, until setExecutable supplies a replacement.
	 */
	private static Executable<ChangeEmailCommand> executable = new Executable<ChangeEmailCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, ChangeEmailCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Hands over the executable held right now; swapping the static field later leaves this
	 * instance with the one it received.
	 */
	public ChangeEmailExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<ChangeEmailCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<ChangeEmailCommand> executable) {
		ChangeEmailExecutor.executable = executable;
	}
}
