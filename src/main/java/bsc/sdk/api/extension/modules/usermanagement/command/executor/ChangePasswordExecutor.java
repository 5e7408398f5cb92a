/*
 * Handles ChangePasswordCommand with a swappable static executable. The constructor passes it to
 * AUserConfigExecutor from the userconfig module package, not to the user-management executor
 * base.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.ChangePasswordCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ChangePasswordExecutor extends AUserConfigExecutor<ChangePasswordCommand> {
	/**
	 * The stock behavior rejects each password change with an UnsupportedResult, without looking
	 * at the transceiver identifier or the command, until setExecutable replaces it.
	 */
	private static Executable<ChangePasswordCommand> executable = new Executable<ChangePasswordCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, ChangePasswordCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Uses whichever executable is stored when this constructor runs; instances created earlier
	 * are unaffected by a later setExecutable.
	 */
	public ChangePasswordExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<ChangePasswordCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<ChangePasswordCommand> executable) {
		ChangePasswordExecutor.executable = executable;
	}
}
