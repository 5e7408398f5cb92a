/*
 * Handles EnableEmailMessagesCommand through a replaceable static executable. The constructor
 * passes it to AUserConfigExecutor from the userconfig module package rather than to
 * AUserManagementExecutor.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.EnableEmailMessagesCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class EnableEmailMessagesExecutor extends AUserConfigExecutor<EnableEmailMessagesCommand> {
	/**
	 * The default returns an UnsupportedResult for every request to enable email messages,
	 * ignoring the identifier and the command, until setExecutable installs other logic.
	 */
	private static Executable<EnableEmailMessagesCommand> executable = new Executable<EnableEmailMessagesCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, EnableEmailMessagesCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Captures the executable stored at construction time; replacing the static field afterwards
	 * does not reach executors already built.
	 */
	public EnableEmailMessagesExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<EnableEmailMessagesCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<EnableEmailMessagesCommand> executable) {
		EnableEmailMessagesExecutor.executable = executable;
	}
}
